/*
 * Fixes the common fields: success always has the message "success", and error and noPrivilege
 * carry an empty data object rather than none.
 */
package g.main;

import org.json.JSONObject;

/**
 * Shortcuts for bridge results.
 */
public class BridgeResultUtils {
    public static BridgeResult success(JSONObject data) {
        return BridgeResult.FACTORY.createSuccessResult(data, "success");
    }

    public static BridgeResult error(String msg) {
        return BridgeResult.FACTORY.createErrorResult(msg, new JSONObject());
    }

    public static BridgeResult noPrivilege(String msg) {
        return new BridgeResult(BridgeResult.CODE_NO_PRIVILEGE, msg, new JSONObject());
    }
}
