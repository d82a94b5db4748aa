package unnamed;

/** A child that a layout can measure: gives its intrinsic sizes and a MeasuredBox for constraints. */
public interface Measurable {
    /** The data the child's modifiers attached for its parent (a layout id, BoxChildData...), or null. */
    Object getParentData();

    /** Measures the child within the packed constraints. */
    MeasuredBox measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
