package unnamed;

/** The tab row under its short holder name. */
public final class TabRow {
    private static final int KEY_TAB_ROW = 0x54616252;

    private TabRow() {
    }

    /**
     * A row of tabs: tabs (a composable of the composer and flags) shows them side by side; the
     * selected index, colours, indicator and divider are the tabs' own to show.
     */
    public static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed) {
        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_TAB_ROW,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        row.modifier = Modifiers.fillMaxWidth(modifier == null ? ComposeDefaults.INSTANCE : modifier);
        row.refresh();
        ComposableUtils.invoke(tabs, composer);
        ComposableUtils.endElement(composer);
    }
}
