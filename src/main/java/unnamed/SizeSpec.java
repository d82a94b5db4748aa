package unnamed;

/** The scope of a row's children: a child's share of the row's free width. */
public final class SizeSpec {
    public static final SizeSpec INSTANCE = new SizeSpec();

    private SizeSpec() {
    }

    /** modifier followed by a weight: the child takes weight shares of the row's free width. */
    public Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
