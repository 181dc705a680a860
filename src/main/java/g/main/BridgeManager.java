package g.main;

public class BridgeManager {
    /**
     * The default bridge center.
     */
    public static final BridgeCenter DEFAULT_CENTER = new BridgeCenter();
}
