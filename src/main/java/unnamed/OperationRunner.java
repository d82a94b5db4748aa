package unnamed;

/**
 * A scrollable container that brings requested rectangles into view: it keeps the callers waiting
 * for their rectangle to be visible and the bounds of the focused child, and computes the scroll
 * that makes a rectangle visible along its axis.
 */
public final class OperationRunner {
    /** True for a vertically scrolling container, false for a horizontal one. */
    public final boolean vertical;
    /** The callers waiting for their rectangle to become visible. */
    public final OperationCompletion pending = new OperationCompletion();
    /** The viewport's size as packed ints (width high), or -1L before the container is placed. */
    public long viewportSize = -1L;
    /** Whether the focused child is kept in view as the viewport changes. */
    public boolean trackFocused;
    /** The focused child's bounds in the container (a Bounds), or null. */
    public Placement focusedBounds = () -> null;

    public OperationRunner(boolean vertical) {
        this.vertical = vertical;
    }

    /** The viewport's size as packed floats (width high); zero before placement. */
    public long currentSize() {
        if (Dimension.isEqual(viewportSize, -1L)) {
            return 0L;
        }
        return OffsetValue.pack((float) (int) (viewportSize >> 32), (float) (int) (viewportSize & 0xffffffffL));
    }

    /**
     * The scroll offset (packed floats, x high) that brings bounds into a viewport of containerSize
     * (packed floats), along this container's axis only. The last argument is unused.
     */
    public long computeOffset(Bounds bounds, long containerSize, long unused) {
        OperationConfig spec = new OperationConfig();
        float width = Float.intBitsToFloat((int) (containerSize >> 32));
        float height = Float.intBitsToFloat((int) (containerSize & 0xffffffffL));
        if (vertical) {
            return OffsetValue.pack(0.0f, spec.calculateScrollDistance(bounds.top, bounds.bottom - bounds.top, height));
        }
        return OffsetValue.pack(spec.calculateScrollDistance(bounds.left, bounds.right - bounds.left, width), 0.0f);
    }

    /**
     * Whether bounds is fully in view: no scroll is needed for it. Mask bit 1 means containerSize
     * is not given (the current size is used); the other long is unused.
     */
    public static boolean isVisible(OperationRunner runner, Bounds bounds, long containerSize, long unused, int mask) {
        if ((mask & 1) != 0) {
            containerSize = runner.currentSize();
        }
        long offset = runner.computeOffset(bounds, containerSize, 0L);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) < 0.5f
                && Math.abs(Float.intBitsToFloat((int) (offset & 0xffffffffL))) < 0.5f;
    }

    /**
     * The scroll still needed, by spec, for the newest waiting caller whose rectangle is known, or
     * else for the focused child while it is tracked; 0 when there is nothing to show or the
     * container is not placed. The long argument is unused.
     */
    public float computeDelta(OperationConfig spec, long unused) {
        if (Dimension.isEqual(viewportSize, -1L) || viewportSize == 0L) {
            return 0.0f;
        }
        Bounds target = null;
        ItemVector queue = pending.queue;
        for (int i = queue.size - 1; i >= 0 && target == null; i--) {
            target = (Bounds) ((Waiter) queue.items[i]).bounds.resume();
        }
        if (target == null && trackFocused) {
            target = (Bounds) focusedBounds.resume();
        }
        if (target == null) {
            return 0.0f;
        }
        if (vertical) {
            return spec.calculateScrollDistance(target.top, target.bottom - target.top, (float) (int) (viewportSize & 0xffffffffL));
        }
        return spec.calculateScrollDistance(target.left, target.right - target.left, (float) (int) (viewportSize >> 32));
    }
}
