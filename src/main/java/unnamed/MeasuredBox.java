package unnamed;

/**
 * A child after measuring: its width and height in pixels, and how to place it. The size is set
 * through setPackedSize (width in the high 32 bits, height in the low); baseOffset is the packed
 * offset placing adds to the position asked for (non-zero when the size had to be coerced).
 */
public abstract class MeasuredBox {
    public int width;
    public int height;
    /** The measured size, packed (width high 32 bits, height low 32 bits). */
    public long packedSize;
    /** Added to every position this box is placed at (packed x, y). */
    public long baseOffset;

    protected MeasuredBox() {
    }

    /** Sets the measured size (packed width, height) and with it width and height. */
    protected void setPackedSize(long packedSize) {
        this.packedSize = packedSize;
        this.width = (int) (packedSize >> 32);
        this.height = (int) packedSize;
    }

    /** The position of the alignment line in this box, or Integer.MIN_VALUE when it has none. */
    public abstract int getAlignment(AlignmentKey alignmentLine);

    /** Places the box at the packed position (x high 32 bits, y low), at zIndex, on the layer. */
    public abstract void placeAt(long position, float zIndex, LayerConfig layer);

    /** The parent data the measured child carried (a layout id, box data...), or null. */
    public Object getPayload() {
        return null;
    }
}
