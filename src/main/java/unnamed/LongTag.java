package unnamed;

public final class LongTag extends CborItem {
    public final long value;
    /** The tag around this one when an item has several (CborDecoder); null for the outermost. */
    public LongTag next;

    public LongTag(long j) {
        // Passes 8 to CborItem, and equals also requires super.equals to hold.
        super(8);
        this.value = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof LongTag) && super.equals(obj) && this.value == ((LongTag) obj).value) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR with the superclass hash keeps hashCode consistent with equals.
        return Long.valueOf(this.value).hashCode() ^ super.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Tag(" + this.value + ")";
    }
}
