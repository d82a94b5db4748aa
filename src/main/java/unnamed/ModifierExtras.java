package unnamed;

/** Modifiers of a screen's window insets. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    /**
     * The modifier with the padding of the window insets (the keyboard, the system bars); the
     * plain views leave those to the window, so the modifier is returned as it is.
     */
    public static Modifier withInsets(Modifier modifier) {
        return modifier;
    }
}
