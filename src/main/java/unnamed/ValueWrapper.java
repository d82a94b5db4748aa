package unnamed;

/** A velocity in pixels per second, x and y packed as float bits (x high, y low); 0 is none. */
public final class ValueWrapper {
    public final long packedValue;

    public ValueWrapper(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueWrapper && ((ValueWrapper) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
