/*
 * Holds a byte string as a CborItem; equality and hashing combine the base item's checks with the
 * array's contents rather than its identity.
 */
package unnamed;

/** A CBOR byte string item (major type 2). */
public final class ByteField extends CborItem {
    public final byte[] bytes;

    public ByteField(byte[] bytes) {
        super(4);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing by contents makes two items over separate arrays holding the same bytes equal,
        // so hashCode below must also hash the contents.
        return other instanceof ByteField && super.equals(other) && java.util.Arrays.equals(((ByteField) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ java.util.Arrays.hashCode(bytes);
    }
}
