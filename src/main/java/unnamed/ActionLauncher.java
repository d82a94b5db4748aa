package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged static helpers. Members written so far: the fit scale between two packed sizes (width
 * and height as raw float bits in the high and low 32 bits); the group trace of a slot layout.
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

    /**
     * The trace of the composition groups from group up to its root, innermost first: each group's
     * key, with its offset from its parent (null for a root group). sourceInfo and the last
     * argument are unused.
     */
    public static List<ComposeFrameKey> buildFrames(Layout2 layout, ScannerProvider sourceInfo, int group, Object unused) {
        ArrayList<ComposeFrameKey> frames = new ArrayList<>();
        for (int g = group; g >= 0 && g < layout.groupKeys.length; g = layout.parent(g)) {
            int parent = layout.parent(g);
            frames.add(new ComposeFrameKey(layout.groupKey(g), null, parent >= 0 ? g - parent - 1 : null));
        }
        return frames;
    }
}
