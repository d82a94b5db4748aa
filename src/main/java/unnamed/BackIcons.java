package unnamed;

/**
 * Merged class of static members. Written so far: the colour tokens of a selectable chip (scheme
 * roles and the alpha of disabled colours), read by UtilHelpers.getDefaultStyle, and a dialog.
 */
public final class BackIcons {
    public static final SchemeColors LABEL_COLOR = SchemeColors.ON_SURFACE_VARIANT;
    public static final SchemeColors LEADING_ICON_COLOR = SchemeColors.PRIMARY;
    public static final SchemeColors TRAILING_ICON_COLOR = SchemeColors.ON_SURFACE_VARIANT;
    public static final SchemeColors DISABLED_LABEL_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_LABEL_ALPHA = 0.38F;
    public static final SchemeColors DISABLED_LEADING_ICON_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_LEADING_ICON_ALPHA = 0.38F;
    public static final SchemeColors DISABLED_TRAILING_ICON_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_TRAILING_ICON_ALPHA = 0.38F;
    public static final SchemeColors SELECTED_CONTAINER_COLOR = SchemeColors.SECONDARY_CONTAINER;
    public static final SchemeColors DISABLED_SELECTED_CONTAINER_COLOR = SchemeColors.ON_SURFACE;
    public static final float DISABLED_SELECTED_CONTAINER_ALPHA = 0.12F;
    public static final SchemeColors SELECTED_LABEL_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;
    public static final SchemeColors SELECTED_LEADING_ICON_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;
    public static final SchemeColors SELECTED_TRAILING_ICON_COLOR = SchemeColors.ON_SECONDARY_CONTAINER;

    private BackIcons() {
    }

    private static final int KEY_DIALOG = 0x4469616c;

    /**
     * A dialog showing content (a composable of the composer and flags). Windows are plain
     * (DESIGN.md): the content is composed in place, in its own group, over the screen it belongs
     * to; onDismiss is what the content's own controls run to close it (the properties' back and
     * outside-click dismissal are not wired to a window).
     */
    public static void showDialog(Action onDismiss, DialogDestination.Properties properties, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY_DIALOG);
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
        composer.end(false);
    }
}
