package unnamed;

/** Coroutine markers under their short holder name. */
public final class vj2 {
    /** The label of the debug screen's share action: "Share Crash Log". */
    public static final TextContent m = new TextContent("Share Crash Log", 8);
    /** The label of the debug screen's clear action: "Clear Crash Log". */
    public static final TextContent n = new TextContent("Clear Crash Log", 8);

    /** Put in a continuation's reusable slot while a suspension point has claimed it. */
    public static final Symbol y = new Symbol("REUSABLE_CLAIMED");

    private vj2() {
    }
}
