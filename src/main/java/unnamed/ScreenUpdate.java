/*
 * Keeps every argument of one UtilHelpers.lazyList call so the call can be made again with the
 * same values; invoke hands them back together with the composer it is given and ignores its
 * second argument.
 */
package unnamed;

/** Re-runs UtilHelpers.lazyList with its arguments (its restart block). */
public final class ScreenUpdate implements Function2 {
    private final Modifier modifier;
    private final ListState state;
    private final PaddingSpec padding;
    private final FlingHandler fling;
    private final boolean userScrollEnabled;
    private final OverscrollHandler overscroll;
    private final HorizontalBias horizontalAlign;
    private final Arrangements spacing;
    private final ActionFunction2 content;
    /**
     * The two change-flag words of the recorded call, passed back as its first two arguments.
     */
    private final int changed;
    private final int changed1;

    public ScreenUpdate(Modifier modifier, ListState state, PaddingSpec padding, FlingHandler fling,
            boolean userScrollEnabled, OverscrollHandler overscroll, HorizontalBias horizontalAlign,
            Arrangements spacing, ActionFunction2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.horizontalAlign = horizontalAlign;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // lazyList takes its arguments in a different order from the fields; only the first flag
        // word gets its low bit set, and changed1 goes back as recorded.
        UtilHelpers.lazyList(changed | 1, changed1, horizontalAlign, overscroll, spacing, fling, content,
                (Composer) composer, state, modifier, padding, userScrollEnabled);
        return Unit.INSTANCE;
    }
}
