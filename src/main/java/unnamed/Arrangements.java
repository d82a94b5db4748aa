package unnamed;

/**
 * How a column or a row places its children along its main axis: packed at the start (top),
 * at the centre, or one after the other with a fixed space between them (dp).
 */
public final class Arrangements {
    /** Read by the application component when it lists the view-model keys, to load this class. */
    public static final int ID = 0;

    /** Packed at the top of a column. */
    public static final Arrangements TOP = new Arrangements(-1f, 0f);
    /** Packed at the start of a row. */
    public static final Arrangements START = new Arrangements(-1f, 0f);
    /** Packed at the centre. */
    public static final Arrangements CENTER = new Arrangements(0f, 0f);
    /**
     * Children spread over the whole width, the free space between them. Rows are plain linear
     * layouts (DESIGN.md), so this places them as START does; a weighted child takes the free width.
     */
    public static final Arrangements SPACE_BETWEEN = new Arrangements(-1f, 0f);

    /** -1 packed at the start, 0 at the centre, 1 at the end. */
    public final float bias;
    /** The space between two children, in dp. */
    public final float spacing;

    public Arrangements(float bias, float spacing) {
        this.bias = bias;
        this.spacing = spacing;
    }

    /** Packed at the start with space dp between two children. */
    public static Arrangements spacedBy(float space) {
        return new Arrangements(-1f, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangements && ((Arrangements) other).bias == bias
                && ((Arrangements) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias) * 31 + Float.hashCode(spacing);
    }
}
