package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public class awb {
    public static final awb aYo = new awb();

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public ayy Ep() {
        if (GameSdkConfig.getsUserId() == 0) {
            return null;
        }
        return new ayy(GameSdkConfig.getsUserId(), GameSdkConfig.getLoginWay());
    }
}
