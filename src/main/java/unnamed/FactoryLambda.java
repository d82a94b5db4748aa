package unnamed;

/**
 * Merged factories of no arguments, chosen by variant; PinField keeps variant 21 in its
 * KeyedFactory. Nothing in the app calls it and the first commit does not hold its body, so
 * invoking one fails with IllegalStateException naming the variant.
 */
public final class FactoryLambda implements Action {
    public final int variant;

    public FactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("FactoryLambda variant " + variant + " has no body in this build");
    }
}
