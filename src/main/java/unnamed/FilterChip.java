package unnamed;

/** The selectable chip under its short holder name. */
public final class FilterChip {
    private FilterChip() {
    }

    /** A chip showing label (a composable), marked "✓" while selected, running onClick when tapped. */
    public static void e(boolean selected, Action onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults (16): enabled is the default, true.
        ComposableUtils.button(onClick, modifier, (defaults & 16) != 0 || enabled, shape, colors, null, null, null, (TriFunction) (scope, c, flags) -> {
            Composer content = (Composer) c;
            content.startReplaceGroup(selected ? 1 : 0);
            if (selected) {
                TextComposables.Text("\u2713", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
            }
            content.endReplaceGroup();
            ComposableUtils.invoke(label, content);
            return Unit.INSTANCE;
        }, composer, changed, 0);
    }
}
