package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A semantics node: its configuration, its bounds in the root and its child nodes. */
public final class SemanticsTreeNode {
    private final SemanticsConfiguration config;
    private final RootBounds bounds;
    /** The child nodes, in order. */
    public final List<SemanticsTreeNode> children = new ArrayList<>();

    public SemanticsTreeNode(SemanticsConfiguration config, RootBounds bounds) {
        this.config = config;
        this.bounds = bounds;
    }

    /** The node's configuration. */
    public SemanticsConfiguration k() {
        return config;
    }

    /** The node's bounds in the root, in pixels. */
    public RootBounds g() {
        return bounds;
    }

    /** The node's children (flags as the defaults mask of the accessor; the list is a copy). */
    public static List j(int flags, SemanticsTreeNode node) {
        return new ArrayList<>(node.children);
    }

    /** A rectangle in the root's coordinates. */
    public static final class RootBounds {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public RootBounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** The centre, packed as an offset: x float bits high, y float bits low. */
        public long c() {
            float x = (left + right) / 2.0f;
            float y = (top + bottom) / 2.0f;
            return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        }
    }
}
