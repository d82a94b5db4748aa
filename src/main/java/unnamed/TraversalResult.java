package unnamed;

/**
 * Three results a traversal step can return: continue, skip the current subtree, or cancel.
 */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
