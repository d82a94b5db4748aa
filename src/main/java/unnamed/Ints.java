package unnamed;

/** Hash codes of int values, the first step of a hash chain. */
public final class Ints {
    private Ints() {
    }

    /** The hash of an int value (the value itself). */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    /** The hash of an index (the index itself). */
    public static int hashIndex(int index) {
        return Integer.hashCode(index);
    }
}
