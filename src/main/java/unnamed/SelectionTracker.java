package unnamed;

import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks the use cases attached to a camera and the session settings merged from them: builder
 * holds the merge (a RangeBuilder, which tells whether it resolved) and snapshot its result (a
 * SelectionSnapshot). Both are recomputed on each update.
 */
public final class SelectionTracker {
    /** Whether this tracker's use cases are the ones the camera runs (rather than a preview of a change). */
    public final boolean active;
    public final MutableStateFlow<RangeBuilder> builder;
    public final MutableStateFlow<SelectionSnapshot> snapshot;

    public SelectionTracker(Collection useCases, boolean active) {
        this.active = active;
        RangeBuilder merged = merge(useCases);
        this.builder = StateFlowKt.MutableStateFlow(merged);
        this.snapshot = StateFlowKt.MutableStateFlow(merged.build());
    }

    /** Replaces the tracked use cases (a collection of Items) and recomputes the merge. */
    public void update(Object useCases) {
        RangeBuilder merged = merge((Collection) useCases);
        builder.setValue(merged);
        snapshot.setValue(merged.build());
    }

    private static RangeBuilder merge(Collection useCases) {
        RangeBuilder merged = new RangeBuilder();
        for (Object useCase : useCases) {
            merged.add(((Item) useCase).config);
        }
        return merged;
    }
}
