package unnamed;

import android.widget.LinearLayout;

/** The card element. */
public final class CoroutineLaunch {
    private static final int KEY_CARD = 0x43617264;

    private CoroutineLaunch() {
    }

    /**
     * A card: a vertical LinearLayout with the card's container colour (the colours' own, else
     * the theme's surfaceVariant), holding what the content (a composable with a column scope)
     * shows. Shape, elevation and border are not shown.
     */
    public static void card(Modifier modifier, Object shape, ColorRef colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        long background = colors != null ? colors.containerColor
                : ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).surfaceVariant;
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_CARD,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        node.modifier = modifier;
        node.background = background;
        node.refresh();
        ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }

    private static final int KEY_ALERT_DIALOG = 0x416c7274;

    /**
     * An alert dialog, shown in place as a vertical group: the title, the text, then a row with
     * the dismiss button and the confirm button (each slot a composable of the composer and flags,
     * or null). onDismissRequest is kept for a dismissal from outside the buttons; the buttons'
     * own actions do the dismissing. Shape, colours and properties are not shown.
     */
    public static void launch(Action onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
            int defaults) {
        long background = ColorUtils.isSpecified(containerColor) && containerColor != 0L ? containerColor
                : ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).surfaceVariant;
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_ALERT_DIALOG,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        node.modifier = modifier;
        node.background = background;
        node.refresh();
        ComposableUtils.invoke(title, composer);
        ComposableUtils.invoke(text, composer);
        ComposableUtils.BoxNode buttons = ComposableUtils.startElement(composer, KEY_ALERT_DIALOG + 1,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        buttons.refresh();
        ComposableUtils.invoke(dismissButton, composer);
        ComposableUtils.invoke(confirmButton, composer);
        ComposableUtils.endElement(composer);
        ComposableUtils.endElement(composer);
    }
}
