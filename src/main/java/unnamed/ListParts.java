package unnamed;

/** Parts of list rows: their default colours and the divider drawn between rows. */
public final class ListParts {
    private static final int KEY_DIVIDER = 0x44697669;

    /** The default container colour of a list row: none given, so the screen's background shows. */
    public static final long DEFAULT_COLORS = ColorUtils.UNSPECIFIED;

    private ListParts() {
    }

    /**
     * A horizontal divider across the width: thickness in dp (1 dp when bit 1 of defaults is set),
     * in color (the theme's outlineVariant when bit 2 of defaults is set or color is unspecified),
     * after modifier (the empty modifier when bit 0 of defaults is set or it is null).
     */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? ComposeDefaults.INSTANCE : modifier;
        float height = (defaults & 2) != 0 || thickness <= 0.0F ? 1.0F : thickness;
        long shown = color;
        if ((defaults & 4) != 0 || !ColorUtils.isSpecified(shown)) {
            shown = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).outlineVariant;
        }
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_DIVIDER,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        node.modifier = Modifiers.height(Modifiers.fillMaxWidth(base), height);
        node.background = shown;
        node.refresh();
        ComposableUtils.endElement(composer);
    }
}
