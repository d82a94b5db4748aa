package unnamed;

/** A step of a hash chain: the hash so far times the multiplier (e.g. 7 and 31 give 217). */
public final class Mix {
    private Mix() {
    }

    public static int combine(int hash, int multiplier) {
        return hash * multiplier;
    }
}
