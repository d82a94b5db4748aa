/*
 * An int token compared by value: equals needs another IntToken with the same int, hashCode is
 * that int, and toString prints, for example, IntToken(5).
 */
package unnamed;

/**
 * An int value wrapped as a token object.
 */
public final class IntToken {
    public final int value;

    public IntToken(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntToken && ((IntToken) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntToken(" + value + ")";
    }
}
