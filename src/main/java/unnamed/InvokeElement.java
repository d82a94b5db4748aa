/*
 * Modifier element carrying one properties function: createCallback builds a fresh LayoutStyle
 * with mergeDescendants off and clearDescendants on and lets the function fill it, getNode creates
 * a PropertiesNode with the same two flags, and setNode swaps the function into an existing node.
 */
package unnamed;

public final class InvokeElement extends NodeHolder implements SharedCallbackFactory {
    public final ActionFunction2 properties;

    public InvokeElement(ActionFunction2 actionFunction2) {
        this.properties = actionFunction2;
    }

    @Override
    public final LayoutStyle createCallback() {
        LayoutStyle layoutStyle = new LayoutStyle();
        layoutStyle.mergeDescendants = false;
        layoutStyle.clearDescendants = true;
        this.properties.invoke(layoutStyle);
        return layoutStyle;
    }

    @Override
    public final ModifierNode getNode() {
        return new PropertiesNode(false, true, this.properties);
    }

    @Override
    public final void setNode(ModifierNode modifierNode) {
        ((PropertiesNode) modifierNode).properties = this.properties;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the function by reference, which stays consistent with hashCode built from that
        // same function.
        return this == obj || ((obj instanceof InvokeElement) && this.properties == ((InvokeElement) obj).properties);
    }
}
