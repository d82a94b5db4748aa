package unnamed;

/** Card colours. */
public final class NetworkKindMapper {
    /** The key of the "Copy" item of the text context menu. */
    public static final Object copyId = "TextContextMenu.Copy";
    /** The key of the "Select all" item of the text context menu. */
    public static final Object selectAllId = "TextContextMenu.SelectAll";

    private NetworkKindMapper() {
    }

    /**
     * Card colours with the container colour (bit 0 of defaults: the theme's surfaceVariant) and
     * the theme's onSurface content colour.
     */
    public static ColorRef cardColors(long containerColor, Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        long container = ColorUtils.isSpecified(containerColor) ? containerColor : colors.surfaceVariant;
        return new ColorRef(container, colors.onSurface);
    }
}
