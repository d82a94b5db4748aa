package unnamed;

/** Semantics modifiers under their short holder name. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The modifier with the node's accessibility properties (taken from its texts by plain views: the modifier as given). */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, n0 properties) {
        return modifier;
    }
}
