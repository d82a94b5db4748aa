package unnamed;

/** Layout-callback modifiers. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** modifier, then a callback that gets the layout coordinates each time they are placed. */
    public static Modifier onPositioned(Modifier modifier, ActionFunction2 callback) {
        return modifier.then(new OnGloballyPositionedElement(callback));
    }
}
