package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector under the name the first commit's collectors give it: each value goes to emit. */
public interface LifecycleController extends FlowCollector<Object> {
}
