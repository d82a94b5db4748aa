package unnamed;

/**
 * A composable block with the key of its call site: a screen's content, a slot of a component.
 * Calling it calls the block with the same arguments (for example the composer and the changed
 * flags, or a back-stack entry, the composer and the flags).
 */
public final class PolicyRef implements Function2<Object, Object, Object>, TriFunction, Lambda4 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public PolicyRef(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block, keeping the key (a recomposed call site with a new lambda). */
    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((kotlin.jvm.functions.Function2) block).invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, p3, p4);
    }

    @Override
    public String toString() {
        return "PolicyRef(key=" + key + ", " + block + ")";
    }
}
