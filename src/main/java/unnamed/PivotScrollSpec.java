package unnamed;

/**
 * The bring-into-view spec of TV devices: the focused child's leading edge is kept at 30% of the
 * container, or the child is aligned to the container's end when it would not fit from there.
 */
public final class PivotScrollSpec extends ScrollSpecDefaults {
    public static final PivotScrollSpec INSTANCE = new PivotScrollSpec();

    /** Where the child's leading edge goes, as a fraction of the container. */
    private static final float PARENT_FRACTION = 0.3f;

    private PivotScrollSpec() {
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float target = PARENT_FRACTION * containerSize;
        float spaceAvailable = containerSize - target;
        if (size <= containerSize && spaceAvailable < size) {
            target = containerSize - size;
        }
        return offset - target;
    }
}
