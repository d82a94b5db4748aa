package unnamed;

/**
 * A traversal node that is tracked while active: once deactivated it is invalidated
 * (CursorUtils.invalidate), which tells its owner through onInvalidate so it stops tracking it.
 */
public class TrackedNode implements TraversalNode {
    /** True while the node is tracked. */
    public boolean isActive = true;
    /** Told when the node is invalidated, or null. */
    public Action onInvalidate;
}
