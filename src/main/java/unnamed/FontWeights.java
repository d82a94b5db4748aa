package unnamed;

/** Font weights under the short holder name. */
public final class FontWeights {
    /** Medium (500). */
    public static final SecondaryColor Z = SecondaryColor.MEDIUM;
    /** Semi-bold (600). */
    public static final SecondaryColor f0 = SecondaryColor.SEMI_BOLD;

    private FontWeights() {
    }
}
