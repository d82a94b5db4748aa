package unnamed;

/** A CBOR unsigned integer (major type 0); the value is read as unsigned 64 bits. */
public final class CborUnsignedInteger extends CborItem {
    public final long value;

    public CborUnsignedInteger(long value) {
        super(2);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborUnsignedInteger && super.equals(other) && ((CborUnsignedInteger) other).value == value;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Long.hashCode(value);
    }
}
