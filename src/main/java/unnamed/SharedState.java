package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State shared by everything keyed to it: a list of entries published as a flow. Writers that read
 * the list and store a new one do so under lock, so no update is lost.
 */
public class SharedState {
    public final Object lock = new Object();
    public final MutableStateFlow entries = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public SharedState() {
    }
}
