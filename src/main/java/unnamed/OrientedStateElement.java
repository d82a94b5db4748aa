/*
 * Describes a horizontally oriented draggable modifier from a DraggableState and a value-change
 * callback. getNode builds a fresh OrientedStateNode from these two values, and setNode writes the
 * same two values onto a node that already exists. equals compares both fields by reference, and
 * hashCode mixes both with the fixed Horizontal orientation, so elements built from the same state
 * and callback objects compare equal.
 */
package unnamed;

final class OrientedStateElement<T> extends NodeHolder {
    public final DraggableState state;
    public final Function2 onValueChange;

    public OrientedStateElement(DraggableState state, Function2 onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final boolean equals(Object obj) {
        OrientedStateElement orientedStateElement;
        if (this != obj) {
            // state and onValueChange are compared with == (identity), not equals, so two distinct
            // but equivalent callbacks make the elements unequal.
            if (!(obj instanceof OrientedStateElement) || this.state != (orientedStateElement = (OrientedStateElement) obj).state) {
                return false;
            }
            return this.onValueChange == orientedStateElement.onValueChange;
        }
        return true;
    }

    @Override
    public final ModifierNode getNode() {
        OrientedStateNode orientedStateNode = new OrientedStateNode();
        orientedStateNode.state = this.state;
        orientedStateNode.onValueChange = this.onValueChange;
        // Orientation is not an element field; it is forced to Horizontal here and again in
        // setNode.
        orientedStateNode.orientation = Orientation2.Horizontal;
        return orientedStateNode;
    }

    @Override
    public final void setNode(ModifierNode modifierNode) {
        OrientedStateNode orientedStateNode = (OrientedStateNode) modifierNode;
        orientedStateNode.state = this.state;
        orientedStateNode.onValueChange = this.onValueChange;
        orientedStateNode.orientation = Orientation2.Horizontal;
    }

    @Override
    public final int hashCode() {
        return Orientation2.Horizontal.hashCode() + ((this.onValueChange.hashCode() + (this.state.hashCode() * 31)) * 31);
    }
}
