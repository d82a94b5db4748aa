/*
 * Contract for a layout node that can reach its parent node and owner, be invalidated or re-laid
 * out, and be detached.
 */
package unnamed;

public interface MeasureNode extends LayoutElement {
    ParentCoordinates getParent();

    MeasureNode getParentNode();

    NodeOwner getOwner();

    void invalidate();

    void requestLayout();

    void setListener(NodePredicate listener);

    void onDetached();

    int getDepth();
}
