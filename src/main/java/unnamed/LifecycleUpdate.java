/*
 * Re-runs a restart block picked by index with the arguments it was made with; only index 12 is
 * handled, and any other index throws.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Restart blocks chosen by index (a merged class). Written so far: 12, re-running UtilHelpers.observeLifecycles. */
public final class LifecycleUpdate implements Function2 {
    private final int changed;
    private final int index;
    private final Object first;
    private final Object second;

    public LifecycleUpdate(int changed, int index, Object first, Object second) {
        this.changed = changed;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 12:
                // The saved changed flags are passed on with bit 0 forced on for each re-run, and
                // the force argument is not read.
                UtilHelpers.observeLifecycles((List) first, (Collection) second, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("LifecycleUpdate index " + index);
        }
    }
}
