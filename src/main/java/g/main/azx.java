package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.ss.android.common.lib.AppLogNewUtils;

public class azx {
    /**
     * Hands the user's unique id to the event log.
     */
    public static void Hs() {
        AppLogNewUtils.setUserUniqueId(GameSdkConfig.getUniqueId());
    }
}
