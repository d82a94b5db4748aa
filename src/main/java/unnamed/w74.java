package unnamed;

/** Pointer input under its short holder name. */
public final class w74 {
    private w74() {
    }

    /** The modifier handling the pointer for key: a tap runs block (a dropdown anchor's le). */
    public static Modifier a(Modifier modifier, Object key, le block) {
        return Modifiers.clickable(modifier, true, null, block, 0);
    }
}
