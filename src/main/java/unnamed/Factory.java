/*
 * Declares a SuspendBlock that can also build further SuspendBlocks from a coroutine context, an
 * int and launch options.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface Factory extends SuspendBlock {
    SuspendBlock create(CoroutineContext executionContext, int i, LaunchOptions launchOptions);
}
