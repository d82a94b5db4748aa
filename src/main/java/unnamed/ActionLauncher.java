package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged static helpers. Members written so far: the fit scale between two packed sizes (width
 * and height as raw float bits in the high and low 32 bits); the group trace of a slot layout.
 */
public final class ActionLauncher {
    private static VectorIcon backIcon;

    private ActionLauncher() {
    }

    /**
     * The back arrow icon (AutoMirrored.Filled.ArrowBack, 24 by 24 viewport), built on first use
     * and kept, so later calls return the same instance.
     */
    public static VectorIcon backIcon() {
        VectorIcon icon = backIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        IconPathBuilder path = new IconPathBuilder(0);
        // The shaft from x 20 to 7.83 (y 11 to 13) and the head's two strokes meeting at (4, 12).
        path.moveTo(20.0F, 11.0F);
        path.horizontalLineTo(7.83F);
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        path.horizontalLineTo(20.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
        return backIcon = builder.build();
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
