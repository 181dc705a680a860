// Stand-in for the analytics SDK's event call, which is not part of this build:
// it writes each event, with its params and the user's unique id, as one line to the Android log.
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public class AppLogNewUtils {
    private static String userUniqueId;

    public static void setUserUniqueId(String uniqueId) {
        userUniqueId = uniqueId;
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params + " user_unique_id=" + userUniqueId);
    }
}
