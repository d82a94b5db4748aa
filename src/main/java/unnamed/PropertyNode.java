package unnamed;

/** A node of the semantics tree as the merge policies (PropertyMergePolicy) compare it: its configuration. */
public final class PropertyNode {
    public final LayoutStyle config;

    public PropertyNode(LayoutStyle config) {
        this.config = config;
    }
}
