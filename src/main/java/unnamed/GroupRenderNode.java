package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The render node of a vector group: its transform and clip as last set (dirty flags say which
 * cached part must be made again) and its children (GroupRenderNode and PathRenderNode) in
 * drawing order. invalidate() asks for a redraw up to the root.
 */
public final class GroupRenderNode {
    public String name = "";
    public float rotation;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData = Collections.emptyList();
    public boolean matrixDirty = true;
    public boolean clipDirty = true;
    public final List<Object> children = new ArrayList<>();
    public GroupRenderNode parent;
    /** How many times the node was invalidated (redraws requested). */
    public int invalidations;

    /** Inserts child (a GroupRenderNode or PathRenderNode) at index, or appends it when index is past the end. */
    public void insertAt(int index, Object child) {
        if (child instanceof GroupRenderNode) {
            ((GroupRenderNode) child).parent = this;
        } else if (child instanceof PathRenderNode) {
            ((PathRenderNode) child).parent = this;
        } else {
            throw new IllegalArgumentException("Not a vector render node: " + child);
        }
        if (index < children.size()) {
            children.add(index, child);
        } else {
            children.add(child);
        }
        invalidate();
    }

    /** Asks for a redraw of this group and its parents. */
    public void invalidate() {
        invalidations++;
        if (parent != null) {
            parent.invalidate();
        }
    }
}
