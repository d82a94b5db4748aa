package unnamed;

/** Button labels under the short holder name. */
public final class m42 {
    /** "Initialize TAPSIGNER" (ActionHandler2 6). */
    public static final ActionHandler2 y = new ActionHandler2(6);

    private m42() {
    }
}
