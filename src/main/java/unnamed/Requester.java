package unnamed;

/**
 * Asks the scrollable container around a node to bring a rectangle of one of its children into
 * view.
 */
public final class Requester {
    /** The scrollable container that does the scrolling. */
    public final OperationRunner container;
    /** The container's own coordinates. */
    public final Scheduler coordinates;

    public Requester(OperationRunner container, Scheduler coordinates) {
        this.container = container;
        this.coordinates = coordinates;
    }

    /**
     * The rectangle to show, in the container's space: what bounds supplies (in child's space), or
     * child's whole area when it supplies nothing; null while the container is not attached.
     */
    public static Bounds targetBounds(Requester requester, Scheduler child, Placement bounds) {
        Bounds local = bounds != null ? (Bounds) bounds.resume() : null;
        if (local == null) {
            long size = child.getSize();
            local = new Bounds(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) (size & 0xffffffffL));
        }
        if (!requester.coordinates.isAttached()) {
            return null;
        }
        return local.translate(requester.coordinates.localPositionOf(child, 0L));
    }
}
