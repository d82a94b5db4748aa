package unnamed;

/**
 * A measure policy of a layout node (box, placeholder, multi-content...): what
 * NodeSetters.setMeasurePolicy stores on a node. A node shows as an Android view picked by its
 * policy (see ComposeNode.viewFactory); the measuring itself is added with the measure layer.
 */
public interface PainterRef {
}
