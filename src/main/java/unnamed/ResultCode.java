/*
 * Wraps one int result code as a value; two codes are equal when their ints match.
 */
package unnamed;

/** A result code. */
public final class ResultCode {
    public final int value;

    public ResultCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultCode && ((ResultCode) other).value == value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal codes hash alike.
        return value;
    }

    @Override
    public String toString() {
        return "ResultCode(value=" + value + ")";
    }
}
