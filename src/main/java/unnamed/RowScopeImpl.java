package unnamed;

/** The scope of a row's content: its children's weights. */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }

    /** The modifier followed by a share (weight) of the row's width, filled. */
    public Modifier weight(Modifier modifier, float weight) {
        return Modifiers.chain(modifier, new WeightModifier(weight, true));
    }
}
