/*
 * Modifier node with a mutable string that returns itself as parent data, ignoring the incoming
 * value.
 */
package unnamed;

public final class StringHolder extends ModifierNode implements ParentDataNode {
    public String value;

    @Override // unnamed.ParentDataNode
    public final Object modifyParentData(Object obj) {
        return this;
    }
}
