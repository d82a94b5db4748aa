/*
 * When collected, takes a snapshot of the set held in the tracking state and stores it under the
 * key given as the first argument. The index map it goes into is created the first time it is
 * needed. The same snapshot is then emitted to the state's output queue.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.Set;

public final class SetTracker extends OperationBase {

    public static final SetTracker DEFAULT = new SetTracker(0, 1, 1);

    @Override
    public void collect(ArgumentSource arguments, CoroutineContext context, Pipeline pipeline, TrackingState state, EmitContext emit) {
        final Key key = (Key) arguments.getArgument(0);
        final var track = (Set<?>) state.values;
        // With no set present, nothing is stored and nothing is emitted.
        if (track == null) {
            return;
        }
        var snapshot = new Snapshot(track);
        IndexMap index = (IndexMap) state.index;
        if (index == null) {
            // Reading the shared empty table makes sure its holder class is initialized.
            long[] emptyTable = ScatterDefaults.EMPTY_TABLE;
            index = new IndexMap();
            state.index = index;
        }
        index.put(key, snapshot);
        ((OutputQueue) state.outputs).emit(new Emission(snapshot, -1));
    }

    public SetTracker(int mixed, int electricity, int capacity) {
        super(mixed, electricity, capacity);
    }
}
