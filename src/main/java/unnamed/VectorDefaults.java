package unnamed;

/** Defaults of vector icon paths. */
public final class VectorDefaults {
    /** The default fill rule of a path: 0, non-zero winding (1 is even-odd). */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
