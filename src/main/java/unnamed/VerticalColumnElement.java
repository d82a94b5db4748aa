/*
 * Describes a vertical-column modifier element holding a modifier and an alignment function.
 * create builds a new VerticalColumnNode from them and update copies them onto an existing node,
 * both fixing the orientation to Vertical. equals and hashCode decide when two elements count as
 * the same.
 */
package unnamed;

final class VerticalColumnElement<T> extends NodeHolder {

    /**
     * Copied onto each node by create and update; compared null-safely in equals.
     */
    public final ElementModifier modifier;
    public final Function2 horizontalAlignment;

    public VerticalColumnElement(ElementModifier modifier, Function2 horizontalAlignment) {
        this.modifier = modifier;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type parameter T plays no part in the check, so elements with different T but equal
        // fields are equal.
        if (!(o instanceof VerticalColumnElement)) {
            return false;
        }
        VerticalColumnElement verticalColumnElement = (VerticalColumnElement) o;
        // The alignment function is compared by identity
        return TapsignerHelpers.equalsNullSafe(this.modifier, verticalColumnElement.modifier) && this.horizontalAlignment == verticalColumnElement.horizontalAlignment;
    }

    @Override
    public final ModifierNode create() {
        // Every new node gets Vertical orientation regardless of the element's fields.
        VerticalColumnNode verticalColumnNode = new VerticalColumnNode();
        verticalColumnNode.modifier = this.modifier;
        verticalColumnNode.horizontalAlignment = this.horizontalAlignment;
        verticalColumnNode.orientation = Orientation2.Vertical;
        return verticalColumnNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The node passed in must be a VerticalColumnNode, or the cast throws; orientation is set
        // again on each update.
        VerticalColumnNode verticalColumnNode = (VerticalColumnNode) modifierNode;
        verticalColumnNode.modifier = this.modifier;
        verticalColumnNode.horizontalAlignment = this.horizontalAlignment;
        verticalColumnNode.orientation = Orientation2.Vertical;
    }

    @Override
    public final int hashCode() {
        // The hash is ((modifier * 31) + alignment) * 31 + Vertical, so equal elements, sharing
        // the same modifier and alignment object, give equal hashes.
        return Orientation2.Vertical.hashCode() + ((this.horizontalAlignment.hashCode() + (this.modifier.hashCode() * 31)) * 31);
    }
}
