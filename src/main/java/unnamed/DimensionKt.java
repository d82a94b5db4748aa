package unnamed;

public abstract class DimensionKt {
    /** Always throws a RuntimeException with the given message; never returns normally. */
    public static final void fail(String message) {
        throw new RuntimeException(message);
    }
}
