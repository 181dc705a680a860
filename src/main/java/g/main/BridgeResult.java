/*
 * Immutable outcome of one bridge call: code 1 for success, 0 for error and -1 for no privilege,
 * plus a message and a data object. Factory's two builders take message and data in opposite
 * orders.
 */
package g.main;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bridge call's result, and the JSON that goes back to the page.
 */
public class BridgeResult {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_ERROR = 0;
    public static final int CODE_NO_PRIVILEGE = -1;

    public static final Factory FACTORY = new Factory();

    private final int code;
    private final String message;
    private final JSONObject data;

    public BridgeResult(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public JSONObject toJson() throws JSONException {
        // org.json drops a key that is put with null, so a null message or null data is absent
        // from the JSON.
        return new JSONObject().put("code", code).put("message", message).put("data", data);
    }

    public static class Factory {
        public BridgeResult createErrorResult(String msg, JSONObject data) {
            return new BridgeResult(CODE_ERROR, msg, data);
        }

        public BridgeResult createSuccessResult(JSONObject data, String msg) {
            return new BridgeResult(CODE_SUCCESS, msg, data);
        }
    }
}
