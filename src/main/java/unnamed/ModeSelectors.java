package unnamed;

import android.widget.LinearLayout;

/** The row of a choice among options (a segmented button row). */
public final class ModeSelectors {
    private static final int KEY_SELECTOR = 0x4d6f6465;

    private ModeSelectors() {
    }

    /** A row holding the options (content, a composable with a row scope); space is not shown. */
    public static void modeSelector(Modifier modifier, float space, Object content, Composer composer, int changed) {
        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_SELECTOR,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        row.modifier = modifier;
        row.refresh();
        ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }
}
