package unnamed;

/** A node that a traversal of the node tree visits (the visitor decides whether to go on). */
public interface TraversalNode {
}
