package unnamed;

/**
 * Merged one-argument callbacks, chosen by variant; PinField keeps two as static constants
 * (variants 13 and 29). Nothing in the app calls them and the first commit does not hold their
 * bodies, so invoking one fails with IllegalStateException naming the variant.
 */
public final class SelectorCallback implements ActionFunction2<Object, Object> {
    public final int variant;

    public SelectorCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("SelectorCallback variant " + variant + " has no body in this build");
    }
}
