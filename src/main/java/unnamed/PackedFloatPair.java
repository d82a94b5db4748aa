/*
 * Accumulates a two-float offset packed into one long and reports how far it has gone past a
 * threshold, either along one axis or, when orientation is null, by total length. The high 32 bits
 * hold one float and the low 32 bits the other; component reads the high half for Horizontal and
 * the low half otherwise.
 */
package unnamed;

public final class PackedFloatPair {
    // null: the slop is measured on the whole distance instead of one axis
    public Object /* Nullable<Orientation> */ orientation;
    public long /* PackedFloats */ packed;

    public PackedFloatPair(Orientation orientation, int flag) {
        // Setting bit 0 of flag drops the orientation to null; the packed sum starts at 0.
        this(0L, (flag & 1) != 0 ? null : orientation);
    }

    public final long /* PackedFloats */ applyDelta(float threshold, long /* PackedFloats */ delta, boolean consume) {
        long result;
        // With consume the new sum is stored; otherwise it is only previewed and packed stays
        // unchanged.
        if (consume) {
            long added = PackedFloats.add(this.packed, delta);
            this.packed = added;
            result = added;
        } else {
            result = PackedFloats.add(this.packed, delta);
        }

        float val = (orientation == null) ? PackedFloats.length(result) : Math.abs(component(result));
        // The length is tested when there is no orientation, and the absolute main-axis component
        // otherwise; below threshold the NaN pair at the end is returned.
        if (val >= threshold) {
            long total = result;
            if (orientation == null) {
                float f = PackedFloats.length(total);
                float component1 = Float.intBitsToFloat((int) (total >> 32)) / f;
                float component2 = Float.intBitsToFloat((int) (total & 0xffffffffL)) / f;
                long firstBits = Float.floatToRawIntBits(component1);
                // Each half is divided by the length to give a unit direction, which is scaled by
                // threshold and then passed with total to scaleBy.
                long scaled = PackedFloats.scale(Float.floatToRawIntBits(component2) & 0xffffffffL | firstBits << 32, threshold);
                return PackedFloats.scaleBy(total, scaled);
            }
            // The threshold is moved off the main axis toward zero, e.g. main 10 with threshold 4
            // gives 6, and -10 gives -6; the cross axis is kept as is.
            float mainAxis = component(total) - Math.signum(component(total)) * threshold;
            long current = total;
            float crossAxis = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? current & 0xffffffffL : current >> 32));
            if (orientation == Orientation.Horizontal) {
                long mainBits = Float.floatToRawIntBits(mainAxis);
                return Float.floatToRawIntBits(crossAxis) & 0xffffffffL | mainBits << 32;
            } else {
                return (long) Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 0xffffffffL;
            }
        }
        // NaN in both halves
        return 9205357640488583168L;
    }

    public float component(long value) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? value >> 32 : value & 0xffffffffL));
    }

    public PackedFloatPair(long packed, Orientation orientation) {
        this.orientation = orientation;
        this.packed = packed;
    }

    public PackedFloatPair() {
    }
}
