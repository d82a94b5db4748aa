package unnamed;

/**
 * A visitor of context-menu nodes (ActionFunction2 of a NodeTree, answering Boolean.TRUE to go
 * on). Made with a FilterSet (kind 1) it adds the node's entries to the set; made with another
 * visitor and an add-filter function it hands the node's filters to that function, then the node
 * to the other visitor.
 */
public final class Visitor implements ActionFunction2 {
    public final FilterSet filters;
    public final Visitor listener;
    public final ActionFunction2 addFilter;
    public final int kind;

    public Visitor(FilterSet filters, int kind) {
        this.filters = filters;
        this.listener = null;
        this.addFilter = null;
        this.kind = kind;
    }

    public Visitor(Visitor listener, ActionFunction2 addFilter) {
        this.filters = null;
        this.listener = listener;
        this.addFilter = addFilter;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object nodeObject) {
        NodeTree node = (NodeTree) nodeObject;
        if (listener != null) {
            for (ActionFunction2 filter : node.filters) {
                addFilter.invoke(filter);
            }
            return listener.invoke(node);
        }
        for (FilterItem item : node.items) {
            filters.addItem(item);
        }
        return Boolean.TRUE;
    }
}
