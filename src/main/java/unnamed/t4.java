package unnamed;

/** Composable lambdas made once, under their short holder name. */
public final class t4 {
    /** The label of the custom fee row: "Custom". */
    public static final TextContent C = new TextContent("Custom", 8);
    /** The content of the testnet card of the network settings. */
    public static final TextContent m = new TextContent("Testnet coins have no value. Switch back to Mainnet for real bitcoin.", 7);

    private t4() {
    }
}
