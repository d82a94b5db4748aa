package unnamed;

import android.widget.LinearLayout;

/** The top app bar. */
public final class TopAppBar {
    private static final int KEY_BAR = 0x54417062;

    private TopAppBar() {
    }

    /**
     * A top app bar, shown plainly (DESIGN.md): a row with the navigation icon, the title, then the
     * actions (a composable of the row scope), each slot a composable or null. The height,
     * insets, colours and scroll behaviour are not shown.
     */
    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_BAR,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        row.modifier = Modifiers.fillMaxWidth(modifier == null ? ComposeDefaults.INSTANCE : modifier);
        row.refresh();
        ComposableUtils.invoke(navigationIcon, composer);
        ComposableUtils.invoke(title, composer);
        ComposableUtils.invokeScoped(actions, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }
}
