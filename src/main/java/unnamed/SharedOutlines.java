package unnamed;

/** Group helpers the generated card composables share. */
public final class SharedOutlines {
    private SharedOutlines() {
    }

    /**
     * Opens a group with key on composer, then emits a spacer of height dp after modifier into it
     * (spacerComposer is the same composer); the caller closes the group.
     */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height,
            Composer spacerComposer) {
        composer.startGroup(key);
        HexUtils.spacer(spacerComposer, Modifiers.height(modifier, height));
    }
}
