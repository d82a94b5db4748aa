package unnamed;

/** Coroutine markers under their short holder name. */
public final class vj2 {
    /** Put in a continuation's reusable slot while a suspension point has claimed it. */
    public static final x6 y = new x6("REUSABLE_CLAIMED");

    private vj2() {
    }
}
