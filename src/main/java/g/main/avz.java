package g.main;

public class avz {
    /**
     * The default bridge center.
     */
    public static final avx aYm = new avx();
}
