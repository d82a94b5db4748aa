package unnamed;

/** The measure policy of a layout with no content: it shows as an empty view of its modifier's size. */
public final class EmptyMeasurePolicy implements PainterRef {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }

    @Override
    public String toString() {
        return "EmptyMeasurePolicy";
    }
}
