/*
 * An int key with value equality, so equal ints reach the same map entry; hashCode returns the
 * int, which keeps it consistent with equals.
 */
package unnamed;

/** An int key. */
public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntKey(value=" + value + ")";
    }
}
