package unnamed;

/** The spacer under its short name. */
public final class vp0 {
    private vp0() {
    }

    /** An empty element taking the size its modifier gives (HexUtils.spacer). */
    public static void d(Composer composer, Modifier modifier) {
        HexUtils.spacer(composer, modifier);
    }
}
