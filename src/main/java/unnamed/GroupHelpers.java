package unnamed;

/** Composition helpers of the screens' conditional parts. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Opens a group under key, then puts a spacer dp high (modifier, then the height) in it. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float dp, Composer spacerComposer) {
        composer.startGroup(key);
        HexUtils.spacer(spacerComposer, Modifiers.height(modifier, dp));
    }
}
