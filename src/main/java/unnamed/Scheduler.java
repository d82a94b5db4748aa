package unnamed;

/**
 * The coordinates of one placed layout node: its position inside its parent's node (packed float
 * offset, x in the high 32 bits) and its size (packed ints, width in the high 32 bits). A node with
 * no parent is the root.
 */
public final class Scheduler implements NodeCoordinates {
    public final Scheduler parent;
    /** The node's top-left inside the parent, packed as by {@link OffsetValue#pack}. */
    public long position;
    /** The node's size in pixels, width and height packed as ints. */
    public long size;
    /** False once the node is removed from the tree. */
    public boolean attached = true;

    public Scheduler(Scheduler parent, long position, long size) {
        this.parent = parent;
        this.position = position;
        this.size = size;
    }

    /** Packs a size of width x height pixels. */
    public static long packSize(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }

    @Override
    public boolean isAttached() {
        if (!attached) {
            return false;
        }
        return parent == null || parent.isAttached();
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long localToRoot(long localOffset) {
        float x = Float.intBitsToFloat((int) (localOffset >> 32));
        float y = Float.intBitsToFloat((int) (localOffset & 0xffffffffL));
        for (Scheduler node = this; node != null; node = node.parent) {
            x += Float.intBitsToFloat((int) (node.position >> 32));
            y += Float.intBitsToFloat((int) (node.position & 0xffffffffL));
        }
        return OffsetValue.pack(x, y);
    }

    @Override
    public long localPositionOf(NodeCoordinates source, long localOffset) {
        long inRoot = source.localToRoot(localOffset);
        long origin = localToRoot(0L);
        return OffsetValue.pack(Float.intBitsToFloat((int) (inRoot >> 32)) - Float.intBitsToFloat((int) (origin >> 32)),
                Float.intBitsToFloat((int) (inRoot & 0xffffffffL)) - Float.intBitsToFloat((int) (origin & 0xffffffffL)));
    }
}
