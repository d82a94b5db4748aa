/*
 * Pairs an int code with a boolean flag as a value object, so equality and hashing both look at
 * the two fields.
 */
package unnamed;

/** A code with a flag. */
public final class FlaggedValue {
    public final int value;
    public final boolean flag;

    public FlaggedValue(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlaggedValue)) {
            return false;
        }
        FlaggedValue o = (FlaggedValue) other;
        return o.value == value && o.flag == flag;
    }

    @Override
    public int hashCode() {
        // The flag counts as 0 or 1, so value 3 with flag true hashes to 3*31+1 = 94.
        return value * 31 + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FlaggedValue(value=" + value + ", flag=" + flag + ")";
    }
}
