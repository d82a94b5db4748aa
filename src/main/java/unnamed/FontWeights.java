package unnamed;

/** Font weights under the short holder name. */
public final class FontWeights {
    /** Medium (500). */
    public static final FontWeight Z = FontWeight.MEDIUM;
    /** Semi-bold (600). */
    public static final FontWeight f0 = FontWeight.SEMI_BOLD;

    private FontWeights() {
    }
}
