package g.main;

/**
 * Base of bridge modules: registers the module with its bridge center.
 */
public abstract class awe {
    protected final avx aYq;

    public awe(avx bridgeCenter) {
        aYq = bridgeCenter;
        bridgeCenter.register(this);
    }
}
