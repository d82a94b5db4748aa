package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree walked by Traversal: its traverse key (null when it takes part in no
 * traversal), the context-menu entries and filters it contributes, and its children.
 */
public final class NodeTree {
    public final Object traverseKey;
    public final List<FilterItem> items = new ArrayList<>();
    public final List<ActionFunction2> filters = new ArrayList<>();
    public final List<NodeTree> children = new ArrayList<>();

    public NodeTree(Object traverseKey) {
        this.traverseKey = traverseKey;
    }
}
