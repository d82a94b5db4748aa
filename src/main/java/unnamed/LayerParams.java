package unnamed;

/**
 * The properties of a drawn layer: its size in rawBits (width float bits high, height float bits
 * low) and the width, height and packed scale set for it.
 */
public final class LayerParams {
    public long rawBits;
    public float width;
    public float height;
    /** Two floats packed as by FingerprintRenderer.packFloatPair. */
    public long scale;

    public LayerParams(long rawBits) {
        this.rawBits = rawBits;
    }

    /** The width in pixels (from the high half of rawBits). */
    public float rawWidth() {
        return Float.intBitsToFloat((int) (rawBits >> 32));
    }

    /** The height in pixels (from the low half of rawBits). */
    public float rawHeight() {
        return Float.intBitsToFloat((int) (rawBits & 0xffffffffL));
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setScale(long scale) {
        this.scale = scale;
    }
}
