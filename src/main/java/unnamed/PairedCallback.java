package unnamed;

/**
 * Merged two-argument callbacks, chosen by variant; PinField keeps variant 26 in a CallbackPair.
 * Nothing in the app calls it and the first commit does not hold its body, so invoking one fails
 * with IllegalStateException naming the variant.
 */
public final class PairedCallback implements Function2<Object, Object, Object> {
    public final int variant;

    public PairedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new IllegalStateException("PairedCallback variant " + variant + " has no body in this build");
    }
}
