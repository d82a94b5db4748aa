package unnamed;

/** The row layout under its short holder name. */
public final class cl3 {
    private cl3() {
    }

    /** The remembered measure policy of a row (RememberHelper.rememberEntry). */
    public static DpHolder a(Arrangements arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RememberHelper.rememberEntry(arrangement, alignment, composer, changed);
    }
}
