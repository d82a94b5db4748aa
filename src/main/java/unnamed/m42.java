package unnamed;

/** Button labels under the short holder name. */
public final class m42 {
    /** The label of the external-signer field: "Signer". */
    public static final TextContent q0 = new TextContent("Signer", 8);

    /** "Initialize TAPSIGNER" (ActionHandler2 6). */
    public static final ActionHandler2 y = new ActionHandler2(6);

    private m42() {
    }
}
