package g.main;

import org.json.JSONObject;

/**
 * Shortcuts for bridge results.
 */
public class awl {
    public static ary aX(JSONObject data) {
        return ary.aRn.o(data, "success");
    }

    public static ary ja(String msg) {
        return ary.aRn.e(msg, new JSONObject());
    }

    public static ary jc(String msg) {
        return new ary(ary.CODE_NO_PRIVILEGE, msg, new JSONObject());
    }
}
