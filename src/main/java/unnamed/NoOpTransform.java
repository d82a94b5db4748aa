package unnamed;

/** The referential policy: two values are the same only when they are the same instance. */
public final class NoOpTransform implements MutationPolicy {
    /** The one instance. */
    public static final NoOpTransform DEFAULT = new NoOpTransform();

    private NoOpTransform() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public String toString() {
        return "ReferentialEqualityPolicy";
    }
}
