package unnamed;

/** Depth-first walks over NodeTree descendants. */
public final class Traversal {
    private Traversal() {
    }

    /**
     * Calls visitor with every descendant of root (root excluded) whose traverse key is key,
     * parents before children; stops when the visitor answers Boolean.FALSE.
     */
    public static void visit(NodeTree root, Object key, ActionFunction2 visitor) {
        walk(root, key, visitor);
    }

    private static boolean walk(NodeTree node, Object key, ActionFunction2 visitor) {
        for (NodeTree child : node.children) {
            if (key.equals(child.traverseKey) && Boolean.FALSE.equals(visitor.invoke(child))) {
                return false;
            }
            if (!walk(child, key, visitor)) {
                return false;
            }
        }
        return true;
    }
}
