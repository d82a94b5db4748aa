package unnamed;

/** The exposed dropdown menu box under its short holder name. */
public final class ExposedDropdownMenuBox {
    private ExposedDropdownMenuBox() {
    }

    /**
     * A box holding a dropdown's anchor and menu: content (a composable of its scope, a ExposedDropdownMenuBoxScope,
     * composer and flags) with the scope of expanded and onExpandedChange; the modifier isn't shown.
     */
    public static void f(boolean expanded, ActionFunction2 onExpandedChange, Modifier modifier, Object content, Composer composer,
            int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MutableStateHolder[] {SnapshotStates.mutableStateOf(Boolean.FALSE), SnapshotStates.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder[] states = (MutableStateHolder[]) remembered;
        ExposedDropdownMenuBoxScope scope = new ExposedDropdownMenuBoxScope(0.0F, expanded, states[0], "Expanded", "Collapsed", "Toggle dropdown menu", null, states[1], onExpandedChange);
        ComposableUtils.invokeScoped(content, scope, composer);
    }
}
