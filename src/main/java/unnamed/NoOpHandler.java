/*
 * Shared stateless collector whose emit casts each value to BackEventSnapshot and returns Unit
 * without acting on it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class NoOpHandler implements LifecycleController {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override // unnamed.LifecycleController
    public final Object emit(Object value, Continuation continuation) {
        BackEventSnapshot it = (BackEventSnapshot) value;
        return Unit.INSTANCE;
    }
}
