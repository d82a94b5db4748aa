package unnamed;

/** Small numeric helpers of layout. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The smallest int not below the value (2.1 gives 3). */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
