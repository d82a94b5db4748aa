/*
 * A modifier element that holds a long value and a ShapeProvider. getNode builds a fresh ValueNode
 * from them, while setNode copies them onto an existing node. equals and hashCode are both built
 * from these two fields.
 */
package unnamed;

final class ValueNodeElement extends NodeHolder {
    public final long value;
    public final ShapeProvider settings;

    public ValueNodeElement(long j, ShapeProvider shapeprovider) {
        this.value = j;
        this.settings = shapeprovider;
    }

    @Override
    public final int hashCode() {
        int seed = ColorFactory.seed;
        // The hash of the long value is mixed with 1.0F, and the settings hash is then added, so
        // elements with equal fields hash alike.
        int d = HashUtils.hashFloat(1.0F, Long.hashCode(this.value) * 961, 31);
        return this.settings.hashCode() + d;
    }

    @Override
    public final ModifierNode getNode() {
        ValueNode valueNode = new ValueNode();
        long j = this.value;
        ShapeProvider shapeProvider = this.settings;
        valueNode.value = j;
        valueNode.settings = shapeProvider;
        valueNode.unspecifiedSize = 9205357640488583168L;
        return valueNode;
    }

    @Override
    public final void setNode(ModifierNode modifiernode) {
        ValueNode valueNode = (ValueNode) modifiernode;
        long j = this.value;
        ShapeProvider shapeProvider = this.settings;
        valueNode.value = j;
        // value is overwritten unconditionally, but markDirty runs only when the settings differ
        // under a null-safe comparison.
        if (!TapsignerHelpers.equalsNullSafe(valueNode.settings, shapeProvider)) {
            valueNode.settings = shapeProvider;
            CursorUtils.markDirty(valueNode);
        }
        // Runs on every update, even when the settings are unchanged.
        ComposeUiSupport.invalidateIfAttached(valueNode);
    }

    @Override
    public final boolean equals(Object obj) {
        ValueNodeElement valuenodeelement;
        if (obj instanceof ValueNodeElement) {
            valuenodeelement = (ValueNodeElement) obj;
        } else {
            valuenodeelement = null;
        }
        if (valuenodeelement != null) {
            int seed = ColorFactory.seed;
            return FloatEquality.approxEquals(this.value, valuenodeelement.value) && TapsignerHelpers.equalsNullSafe(this.settings, valuenodeelement.settings);
        }
        return false;
    }
}
