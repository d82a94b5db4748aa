package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector under the name the first commit's collectors give it: each value goes to emit,
 * which a tag collector calls onTagDiscovered. An implementation overrides one of the two.
 */
public interface LifecycleController extends FlowCollector<Object> {
    @Override
    default Object emit(Object value, Continuation continuation) {
        return onTagDiscovered(value, continuation);
    }

    default Object onTagDiscovered(Object tag, Continuation continuation) {
        return emit(tag, continuation);
    }
}
