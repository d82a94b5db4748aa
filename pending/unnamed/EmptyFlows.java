/*
 * Holds two shared static FlowHolder instances, each built with AnimationDefaults.w(0).
 */
package unnamed;

public abstract class EmptyFlows {
    public static final FlowHolder emptyStateFlow = AnimationDefaults.w(0);
    public static final FlowHolder emptyValueFlow = AnimationDefaults.w(0);
}
