package unnamed;

import java.util.List;

/** A measure policy of a layout node that measures its children (LayoutMeasurePolicy is one), named by a message. */
public abstract class MeasurePolicyBase implements PainterRef {
    public final String message;

    public MeasurePolicyBase(String message) {
        this.message = message;
    }

    /** Measures the children within the packed constraints and lays them out in scope. */
    public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
