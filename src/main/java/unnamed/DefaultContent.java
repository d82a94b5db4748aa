package unnamed;

/**
 * The default trailing content of a toggle box: its animated expand indicator, in the primary
 * colour when the box is selected, else in onSurfaceVariant.
 */
public final class DefaultContent implements TriFunction {
    private final ExpandState state;
    private final boolean selected;

    public DefaultContent(ExpandState state, boolean selected) {
        this.state = state;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        AppColors colors = (AppColors) c.consume(ColorSchemeKt.LocalAppColors);
        UtilHelpers.animatedIndicator(state, selected ? colors.primary : colors.onSurfaceVariant, c, 0);
        return Unit.INSTANCE;
    }
}
