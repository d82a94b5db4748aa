package unnamed;

import android.widget.LinearLayout;

/** Surface elements. */
public final class Surfaces {
    private static final int KEY_SURFACE = 0x53757266;

    private Surfaces() {
    }

    /**
     * A surface: a vertical group with the colour as its background (bit 2 of defaults: the
     * theme's surface colour), holding what content (a composable) shows. Shape, content colour,
     * elevations and border are not shown (plain views). Bits of defaults leave parameters at
     * their defaults: 1 modifier, 2 shape, 4 colour, 8 content colour, 16/32 elevations, 64 border.
     */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = ComposeDefaults.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).surface;
        }
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_SURFACE,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        node.modifier = modifier;
        node.background = color;
        node.refresh();
        ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * An outlined card (onClick-less): shown as a card (CoroutineLaunch.card) with the theme's
     * colours, holding what content (a composable with a column scope) shows. The border is not
     * shown.
     */
    public static void outlinedCard(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed) {
        CoroutineLaunch.card(modifier, shape, colors instanceof ColorRef ? (ColorRef) colors : null, elevation, border, content,
                composer, changed, 0);
    }
}
