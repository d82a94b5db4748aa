package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a VectorIcon path by path. */
public final class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<VectorIcon.IconPath> paths = new ArrayList<>();

    /**
     * Sizes in dp and viewport units; a set bit of defaults (32 tint colour, 64 tint blend mode)
     * takes that property's default (no tint, source-in) instead of the one passed.
     */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? ColorUtils.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** Adds a path of the commands (IconPathBuilder nodes) filled with fill, non-zero fill rule. */
    public static void addPath(VectorIconBuilder builder, List nodes, SolidFill fill) {
        builder.paths.add(new VectorIcon.IconPath(new ArrayList<>(nodes), fill, VectorDefaults.defaultFillType));
    }

    /** The icon with the paths added so far. */
    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, new ArrayList<>(paths));
    }
}
