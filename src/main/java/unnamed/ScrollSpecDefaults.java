package unnamed;

/**
 * How far a scrollable container scrolls to bring a child into view. {@link #DEFAULT} scrolls as
 * little as possible: not at all when the child is already fully visible (or larger than the
 * container and covering it), else just enough to align its nearer edge.
 */
public class ScrollSpecDefaults {
    /** The default spec (phones, tablets). */
    public static final ScrollSpecDefaults DEFAULT = new ScrollSpecDefaults();

    protected ScrollSpecDefaults() {
    }

    /**
     * The distance to scroll (positive towards the end) for a child at offset (its leading edge,
     * relative to the container's) of size, in a container of containerSize.
     */
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float leadingEdge = offset;
        float trailingEdge = offset + size;
        if (leadingEdge >= 0.0f && trailingEdge <= containerSize) {
            return 0.0f;
        }
        if (leadingEdge < 0.0f && trailingEdge > containerSize) {
            return 0.0f;
        }
        if (Math.abs(leadingEdge) < Math.abs(trailingEdge - containerSize)) {
            return leadingEdge;
        }
        return trailingEdge - containerSize;
    }
}
