package unnamed;

/**
 * Reads a packed layout constraints value (Compose's Constraints encoding): the low 2 bits say
 * which dimension has the wider fields; min width from bit 2, max width from bit 33, min height
 * and max height after them. A stored max of 0 means unbounded (Integer.MAX_VALUE), else the
 * stored value less one.
 */
public final class PackedConstraints extends Constraints {
    /**
     * Width field mask by focus index (0 min width has the wide field, 1 max width, 2 min height,
     * 3 max height).
     */
    private static final int[] WIDTH_MASK = {0xFFFF, 0x3FFFF, 0x7FFF, 0x1FFF};
    /** Height field mask by focus index. */
    private static final int[] HEIGHT_MASK = {0x7FFF, 0x1FFF, 0xFFFF, 0x3FFFF};
    /** Bit offset of the min height field by focus index (2 plus the min width field's bits). */
    private static final int[] MIN_HEIGHT_OFFSET = {18, 20, 17, 15};

    /** The packed constraints, as a measure block is handed them (a Constraints). */
    public PackedConstraints(long value) {
        super(value);
    }

    /** The maximum height of the constraints, Integer.MAX_VALUE when unbounded. */
    public static int g(long constraints) {
        int focus = (int) (constraints & 3L);
        int height = (int) (constraints >>> (MIN_HEIGHT_OFFSET[focus] + 31)) & HEIGHT_MASK[focus];
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }

    /** The maximum width of the constraints, Integer.MAX_VALUE when unbounded. */
    public static int h(long constraints) {
        int focus = (int) (constraints & 3L);
        int width = (int) (constraints >>> 33) & WIDTH_MASK[focus];
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }
}
