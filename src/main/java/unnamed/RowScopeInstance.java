package unnamed;

/** A row's scope under its short name: its children's weights. */
public final class RowScopeInstance {
    /** The row scope. */
    public static final RowScopeInstance a = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /** The modifier followed by weight, the child's share of the row's free width. */
    public Modifier a(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
