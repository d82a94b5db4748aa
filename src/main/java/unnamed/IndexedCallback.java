package unnamed;

/**
 * Merged callbacks bound to an int (an item index or a count), chosen by variant:
 * 0 and 1 take one value and call the two-argument target with {@code (index, value)};
 * 4 takes nothing and calls the one-argument target with {@code index};
 * 2 is the shared instance without a target (PinField).
 */
public final class IndexedCallback implements Action, ActionFunction2<Object, Object> {
    public final int index;
    public final int variant;
    /** A Function2 for variants 0 and 1, an ActionFunction2 for variant 4, null for variant 2. */
    public final Object target;

    public IndexedCallback(int index, int variant, Object target) {
        this.index = index;
        this.variant = variant;
        this.target = target;
    }

    /** The target-less variant (the shared instance). */
    public IndexedCallback(int variant) {
        this(0, variant, null);
    }

    /** Variant 4: calls the target with the bound int. */
    @Override
    public Object invoke() {
        if (variant == 4) {
            return ((ActionFunction2) target).invoke(Integer.valueOf(index));
        }
        throw new IllegalStateException("IndexedCallback variant " + variant + " takes an argument");
    }

    /** Variants 0 and 1: calls the target with the bound int and the value. */
    @Override
    public Object invoke(Object value) {
        if (variant == 0 || variant == 1) {
            return ((Function2) target).invoke(Integer.valueOf(index), value);
        }
        throw new IllegalStateException("IndexedCallback variant " + variant + " takes no argument");
    }
}
