package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.ss.android.common.lib.AppLogNewUtils;

public class AppLogHelper {
    /**
     * Hands the user's unique id to the event log.
     */
    public static void updateUserUniqueId() {
        AppLogNewUtils.setUserUniqueId(GameSdkConfig.getUniqueId());
    }
}
