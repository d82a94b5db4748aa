package unnamed;

/**
 * Animated visibility, shown plainly (DESIGN.md): the content is composed while visible and
 * removed when not; the enter and exit transitions are not played.
 */
public final class Visibility {
    private static final int KEY_VISIBLE = 0x56697369;

    private Visibility() {
    }

    /**
     * Shows content (a composable of a ComposeScopeBase scope, or of the composer alone) while
     * visible is true. The modifier, transitions and label are taken but not applied.
     */
    public static void show(Boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(KEY_VISIBLE);
        if (Boolean.TRUE.equals(visible)) {
            ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        }
        composer.endReplaceableGroup();
    }
}
