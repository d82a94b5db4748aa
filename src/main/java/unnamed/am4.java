package unnamed;

/** Composable lambdas made once, under their short holder name. */
public final class am4 {
    /** The label of the sweep's custom fee row: "Custom". */
    public static final TextContent L = new TextContent("Custom", 8);

    private am4() {
    }
}
