package unnamed;

/** Pointer input under its short holder name. */
public final class PointerInputHelpers {
    private PointerInputHelpers() {
    }

    /** The modifier handling the pointer for key: a tap runs block (a dropdown anchor's DropdownAnchorTap). */
    public static Modifier a(Modifier modifier, Object key, DropdownAnchorTap block) {
        return Modifiers.clickable(modifier, true, null, block, 0);
    }
}
