package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector a state flow's collection hands each new value to. */
public interface FlowSink extends FlowCollector<Object> {
}
