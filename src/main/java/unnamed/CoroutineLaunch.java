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
}
