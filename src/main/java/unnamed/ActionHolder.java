package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged class of small holders chosen by index. Written so far: 1, a cold flow whose body (a
 * suspend function of the collector, such as a CancellableAction) runs for each collection; and
 * the action field that TaskRunner 5 sets.
 */
public final class ActionHolder implements Flow {
    public final Object block;
    public final int index;
    /** The action currently held (set by its owner). */
    public Action action;

    public ActionHolder(Object block, int index) {
        this.block = block;
        this.index = index;
    }

    public ActionHolder(Object block, int index, byte marker) {
        this(block, index);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (index != 1) {
            throw new IllegalStateException("ActionHolder " + index + " is not a flow");
        }
        return ((kotlin.jvm.functions.Function2) block).invoke(collector, continuation);
    }
}
