package unnamed;

/** The spacer under its short name. */
public final class Spacer {
    private Spacer() {
    }

    /** An empty element taking the size its modifier gives (HexUtils.spacer). */
    public static void d(Composer composer, Modifier modifier) {
        HexUtils.spacer(composer, modifier);
    }
}
