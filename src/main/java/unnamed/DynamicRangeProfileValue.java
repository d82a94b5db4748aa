/*
 * Holds one long with value equality: two instances are equal exactly when their longs match,
 * hashCode follows Long.hashCode, and toString delegates to the static format.
 */
package unnamed;

/**
 * Wraps a dynamic range profile value.
 */

public final class DynamicRangeProfileValue {

    public final long value;

    public DynamicRangeProfileValue(long value) {
        this.value = value;
    }

    /**
     * Needs no instance, so a raw long prints the same way as a wrapped one; format(3) gives
     * DynamicRangeProfile(value=3).
     */
    public static String format(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object x) {
        if (x instanceof DynamicRangeProfileValue) {
            return this.value == ((DynamicRangeProfileValue) x).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

}
