/*
 * Pairs an int with a flag; two instances are equal exactly when both parts match.
 */
package unnamed;

/** An index with a flag. */
public final class IndexedFlag {
    public final int value;
    public final boolean flag;

    public IndexedFlag(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedFlag)) {
            return false;
        }
        IndexedFlag o = (IndexedFlag) other;
        return o.value == value && o.flag == flag;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 and adding 0 or 1 gives equal objects equal hashes; for example, value
        // 2 with flag true gives 63.
        return value * 31 + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IndexedFlag(value=" + value + ", flag=" + flag + ")";
    }
}
