/*
 * Immutable pair of user id and user type; UserInfoManager fills the type from the login way.
 */
package g.main;

/**
 * The logged-in user.
 */
public class UserInfo {
    private final long userId;
    private final String userType;

    public UserInfo(long userId, String userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }
}
