/*
 * A coroutine context entry that exposes the key it is stored under.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext {
    CoroutineContext.Key getKey();
}
