package unnamed;

/** Shared {@link FloatPair} values. */
public final class FloatPairConstants {
    /** The unspecified pair: both coordinates NaN. */
    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);

    private FloatPairConstants() {
    }
}
