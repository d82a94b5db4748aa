/*
 * An int wrapper with value equality. equals rejects null and other types, such as an IntBox
 * holding the same int, and hashCode is the int.
 */
package unnamed;

/** An int wrapped as a saved-state value. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntWrapper && ((IntWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntWrapper(value=" + value + ")";
    }
}
