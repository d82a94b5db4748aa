package unnamed;

/** Composable lambdas made once, under their short holder name. */
public final class m42 {
    /** The label of the external-signer field: "Signer". */
    public static final TextContent q0 = new TextContent("Signer", 8);

    private m42() {
    }
}
