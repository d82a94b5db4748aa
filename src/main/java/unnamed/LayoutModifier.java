package unnamed;

/** A modifier node that changes how its content is measured and placed. */
public interface LayoutModifier {
    /** Measures measurable within the packed constraints and lays it out in scope. */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
