package g.main;

/**
 * The logged-in user.
 */
public class ayy {
    private final long userId;
    private final String userType;

    public ayy(long userId, String userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public String GB() {
        return userType;
    }
}
