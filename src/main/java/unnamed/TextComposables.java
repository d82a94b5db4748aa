package unnamed;

/** The text element (a string shown as an Android TextView) and the text style in effect. */
public final class TextComposables {
    private static final int KEY_TEXT = 0x54657874;

    /** The text style in effect for texts (bodyLarge-sized until something provides one). */
    public static final LocalKey LOCAL_TEXT_STYLE = new LocalKey(1,
            new TextStyle(ColorUtils.UNSPECIFIED, 16f, null, null));

    private TextComposables() {
    }

    /**
     * Shows the text in the text style in effect merged with style. Colour: the given one when
     * bit 2 (4) of defaults is clear and it is a colour, else the style's, else the theme's
     * onSurface. Font size (a packed sp size, 0 for
     * none), weight and family override the style's when given; maxLines limits the lines when
     * above 0. Letter spacing, decoration, line height, overflow and wrapping are not shown.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextStyle resolved = ((TextStyle) composer.consume(LOCAL_TEXT_STYLE)).merge(style)
                .merge(new TextStyle((defaults & 4) == 0 ? color : ColorUtils.UNSPECIFIED,
                        spValue(fontSize), fontWeight, fontFamily));
        long shownColor = resolved.color;
        if (!ColorUtils.isSpecified(shownColor)) {
            shownColor = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).onSurface;
        }
        ComposableUtils.TextNode node = ComposableUtils.startElement(composer, KEY_TEXT, ComposableUtils.TextNode::new);
        node.text = text == null ? "" : text;
        node.modifier = modifier;
        node.color = shownColor;
        node.fontSize = resolved.fontSize;
        node.bold = resolved.fontWeight != null && resolved.fontWeight.isBold();
        node.monospace = resolved.fontFamily != null
                && resolved.fontFamily.toString().toLowerCase(java.util.Locale.ROOT).contains("mono");
        node.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** Runs the content (a composable) with the style merged over the text style in effect. */
    public static void provideTextStyle(TextStyle style, Object content, Composer composer, int changed) {
        TextStyle merged = ((TextStyle) composer.consume(LOCAL_TEXT_STYLE)).merge(style);
        composer.startProviders(ComposeContext.EMPTY.plus(LOCAL_TEXT_STYLE, merged));
        ComposableUtils.invoke(content, composer);
        composer.endProviders();
    }

    /**
     * The size in sp of a packed text size: the float bits in the low 32 bits (the unit in the
     * high bits is read as sp); 0 gives 0 (no size).
     */
    static float spValue(long packed) {
        if (packed == 0L) {
            return 0f;
        }
        float value = Float.intBitsToFloat((int) packed);
        return Float.isNaN(value) ? 0f : value;
    }
}
