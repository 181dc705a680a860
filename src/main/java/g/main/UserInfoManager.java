package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

public class UserInfoManager {
    public static final UserInfoManager INSTANCE = new UserInfoManager();

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public UserInfo getCurrentUser() {
        if (GameSdkConfig.getsUserId() == 0) {
            return null;
        }
        return new UserInfo(GameSdkConfig.getsUserId(), GameSdkConfig.getLoginWay());
    }
}
