/*
 * Keeps the arguments of one animatedIndicator call and repeats that call when invoked with a
 * composer.
 */
package unnamed;

/** Re-runs UtilHelpers.animatedIndicator with its arguments (its restart block). */
public final class ContentUpdate implements Function2 {
    private final ExpandState state;
    private final long color;
    private final int changed;

    public ContentUpdate(ExpandState state, long color, int changed) {
        this.state = state;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; the saved flags are passed with their lowest bit set on
        // every replay.
        UtilHelpers.animatedIndicator(state, color, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
