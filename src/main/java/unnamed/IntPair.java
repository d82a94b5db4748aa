/*
 * Holds two ints and gives them value equality.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair otherPair = (IntPair) other;
        return this.first == otherPair.first && this.second == otherPair.second;
    }

    @Override
    public final int hashCode() {
        // The hash is the XOR of the two fields: (1,2) and (2,1) both give 3, and any pair with
        // equal fields gives 0, yet equal pairs still share a hash.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        return HashUtils.finish(new StringBuilder().append(this.first).append("("), this.second, ')');
    }
}
