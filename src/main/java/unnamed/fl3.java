package unnamed;

/** A row's scope under its short name: its children's weights. */
public final class fl3 {
    /** The row scope. */
    public static final fl3 a = new fl3();

    private fl3() {
    }

    /** The modifier followed by weight, the child's share of the row's free width. */
    public Modifier a(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
