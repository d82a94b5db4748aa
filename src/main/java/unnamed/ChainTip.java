package unnamed;

/**
 * An unsigned 32-bit number (heights, indexes, counts): the raw int is kept as is and read as
 * 0..4294967295.
 */
public final class ChainTip {
    public final int value;

    public ChainTip(int value) {
        this.value = value;
    }

    /** The unsigned decimal text of a raw int. */
    public static String toStr(int value) {
        return Integer.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChainTip && ((ChainTip) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return toStr(value);
    }
}
