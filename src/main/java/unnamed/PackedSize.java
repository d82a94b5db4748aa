/*
 * Wraps a long that packs two 32-bit float bit patterns: width in the high half and height in the
 * low half. The static helpers work directly on the raw long. Equality and hashing use the whole
 * long, so two sizes match only when both halves have identical bits. One reserved value prints as
 * Size.Unspecified.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the high and low halves into an int; it uses only packedValue, as equals does.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }

        public static final boolean areEqual(long packedSize, long other) {
            return packedSize == other;
        }

        public static final float minDimension(long packedSize) {
            // Masking with 0x7FFFFFFF clears the sign bit, so the result is the smaller of the
            // absolute width and height.
            float width = Float.intBitsToFloat((int) (packedSize >> 32) & 0x7FFFFFFF);
            float height = Float.intBitsToFloat((int) (packedSize & 0x7FFFFFFF));
            return Math.min(width, height);
        }

        public static final boolean isEmptyPacked(long packedSize) {
            float width = Float.intBitsToFloat((int) (packedSize >> 32));
            float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
            // The reserved value counts as empty, as does any width or height of zero or below. A
            // NaN half compares false and so does not by itself make the size empty.
            return packedSize == 9205357640488583168L | width <= 0.0f | height <= 0.0f;
        }

        public static String packedToString(long packedSize) {
            if (packedSize == 9205357640488583168L) {
                return "Size.Unspecified";
            }
            float width = Float.intBitsToFloat((int) (packedSize >> 32));
            float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
            return "Size(" + StateFlowHelper.formatFloat(width) + ", " + StateFlowHelper.formatFloat(height) + ")";
        }

}
