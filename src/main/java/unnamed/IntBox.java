/*
 * Holds an int with value equality: two boxes are equal exactly when their ints match, and the
 * hash is the int itself.
 */
package unnamed;

/** An int boxed as a saved-state value. */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBox && ((IntBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntBox(value=" + value + ")";
    }
}
