package unnamed;

/** A CBOR unsigned integer (major type 0); the value is read as unsigned 64 bits. */
public final class mo4 extends CborItem {
    public final long value;

    public mo4(long value) {
        super(2);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mo4 && super.equals(other) && ((mo4) other).value == value;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Long.hashCode(value);
    }
}
