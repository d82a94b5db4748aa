package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The render node of a vector path: the path's properties as last set, the Android path they
 * make, and dirty flags saying which cached part (path, stroke, trim) must be made again before
 * the next draw. invalidate() tells the parent group to redraw.
 */
public final class PathRenderNode {
    public String name = "";
    public List pathData = Collections.emptyList();
    public final PathRecorder path = new PathRecorder();
    public SolidFill fill;
    public float fillAlpha = 1.0F;
    public SolidFill stroke;
    public float strokeAlpha = 1.0F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float trimPathStart;
    public float trimPathEnd = 1.0F;
    public float trimPathOffset;
    public boolean pathDirty = true;
    public boolean strokeDirty = true;
    public boolean trimDirty;
    /** The group this node was inserted into, told on invalidate(); null before. */
    public GroupRenderNode parent;
    /** How many times the node was invalidated (redraws requested). */
    public int invalidations;

    /** Asks for a redraw of this node and its parents. */
    public void invalidate() {
        invalidations++;
        if (parent != null) {
            parent.invalidate();
        }
    }

    /** Rebuilds the Android path from the commands when they changed. */
    public android.graphics.Path updatePath() {
        if (pathDirty) {
            path.reset();
            new IconPathBuilder.Pen(path.nativePath).draw(pathData);
            pathDirty = false;
        }
        return path.nativePath;
    }
}
