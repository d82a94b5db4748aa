package unnamed;

/** A value decoded from a barcode's bits, with the bit position that follows it. */
public abstract class DecodedItem {
    public final int position;

    protected DecodedItem(int position) {
        this.position = position;
    }
}
