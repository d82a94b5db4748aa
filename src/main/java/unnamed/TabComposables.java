package unnamed;

/** Tabs of a tab row, shown as plain buttons labelled by their text. */
public final class TabComposables {
    private TabComposables() {
    }

    /**
     * A tab (selected, onClick, text, modifier, enabled, icon, selected and unselected content
     * colours, interaction source); bit 4 (16) of defaults enables it. A click runs onClick.
     */
    public static void tab(boolean selected, Action onClick, Object text, Modifier modifier, boolean enabled, Object icon,
            Object selectedContentColor, Object unselectedContentColor, Object interactionSource, Composer composer,
            int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 16) != 0 || enabled, text, composer);
    }
}
