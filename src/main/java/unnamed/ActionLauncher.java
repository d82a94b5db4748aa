package unnamed;

/**
 * Merged static helpers. Members written so far: the fit scale between two packed sizes (width
 * and height as raw float bits in the high and low 32 bits).
 */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    /**
     * The factor that scales srcSize to fit inside dstSize keeping its aspect ratio (the smaller
     * of the width and height ratios). E.g. source 200x100 into 100x100 gives 0.5.
     */
    public static float compute(long srcSize, long dstSize) {
        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstHeight = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL));
        return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
    }
}
