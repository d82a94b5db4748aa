package unnamed;

/**
 * Merged composable bodies, chosen by variant, made once as PinField's static composable lambdas
 * (PinField.CONTENT_*). Nothing in the app reads those constants and the first commit does not
 * hold their bodies, so invoking one fails with IllegalStateException naming the variant.
 */
public final class ContentSlot implements Function2<Object, Object, Object>, TriFunction {
    public final int variant;

    public ContentSlot(int variant) {
        this.variant = variant;
    }

    /** Takes the composer and the changed flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ContentSlot variant " + variant + " has no body in this build");
    }

    /** Takes a scope, the composer and the changed flags. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ContentSlot variant " + variant + " has no body in this build");
    }
}
