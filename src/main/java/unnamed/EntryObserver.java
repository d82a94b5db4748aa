package unnamed;

import java.util.List;

/**
 * Disposable effects chosen by index (a merged class). Written so far: 0, keeping a dialog host's
 * visible entries in step with an entry's lifecycle: the entry is added when it starts (at once in
 * inspection mode) and removed when it stops; the observer leaves the lifecycle on dispose.
 */
public final class EntryObserver implements ActionFunction2 {
    private final int index;
    private final Response entry;
    private final List entries;
    private final boolean inspectionMode;

    public EntryObserver(int index, Response entry, List entries, boolean inspectionMode) {
        this.index = index;
        this.entry = entry;
        this.entries = entries;
        this.inspectionMode = inspectionMode;
    }

    @Override
    public Object invoke(Object unused) {
        if (index != 0) {
            throw new IllegalArgumentException("EntryObserver index " + index);
        }
        if (inspectionMode && !entries.contains(entry)) {
            entries.add(entry);
        }
        StateChangeObserver observer = (source, event) -> {
            if (inspectionMode) {
                return;
            }
            if (event == LifecycleEvent.ON_START && !entries.contains(entry)) {
                entries.add(entry);
            }
            if (event == LifecycleEvent.ON_STOP) {
                entries.remove(entry);
            }
        };
        LifecycleRegistry lifecycle = entry.getLifecycleRegistry();
        lifecycle.addObserver(observer);
        return (kotlinx.coroutines.DisposableHandle) () -> lifecycle.removeObserver(observer);
    }
}
