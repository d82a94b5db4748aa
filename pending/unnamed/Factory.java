package unnamed;

/**
 * Produces a SuspendBlock for a given context, int and launch options.
 */
public interface Factory extends SuspendBlock {
    SuspendBlock create(ExecutionContext executionContext, int i, LaunchOptions launchOptions);
}
