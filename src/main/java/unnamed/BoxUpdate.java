/*
 * Captures the arguments of one UtilHelpers.toggleBox call so the call can be repeated. invoke
 * passes them unchanged back to toggleBox, along with the composer it is given, and returns Unit.
 */
package unnamed;

/** Re-runs UtilHelpers.toggleBox with its resolved arguments (its restart block). */
public final class BoxUpdate implements Function2 {
    private final boolean selected;
    private final Action onClick;
    private final Modifier modifier;
    private final ExpandState state;
    private final Alignment alignment;
    private final LazyLayoutKey defaultContent;
    private final LazyLayoutKey content;
    /**
     * The changed flags of the captured call; invoke passes them on with bit 0 set.
     */
    private final int changed;

    public BoxUpdate(boolean selected, Action onClick, Modifier modifier, ExpandState state, Alignment alignment,
            LazyLayoutKey defaultContent, LazyLayoutKey content, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.alignment = alignment;
        this.defaultContent = defaultContent;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The composer arrives untyped as a Function2 argument and is cast to Composer before the
     * call.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        UtilHelpers.toggleBox(selected, onClick, modifier, state, alignment, defaultContent, content,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
