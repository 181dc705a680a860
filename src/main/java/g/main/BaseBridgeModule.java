package g.main;

/**
 * Base of bridge modules: registers the module with its bridge center.
 */
public abstract class BaseBridgeModule {
    protected final BridgeCenter bridgeCenter;

    public BaseBridgeModule(BridgeCenter bridgeCenter) {
        this.bridgeCenter = bridgeCenter;
        bridgeCenter.register(this);
    }
}
