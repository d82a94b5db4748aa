package unnamed;

/** A pair of dp values (the magnifier's size) packed as float bits: x in the high 32 bits, y in the low. */
public final class PositionEvent {
    public final long packedValue;

    public PositionEvent(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The x value (dp) of the packed pair. */
    public static float unpackX(long packed) {
        return PackedFloats.x(packed);
    }

    /** The y value (dp) of the packed pair. */
    public static float unpackY(long packed) {
        return PackedFloats.y(packed);
    }
}
