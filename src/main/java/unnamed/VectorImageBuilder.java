package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a VectorImage: paths added to one root group (no transform, no clip). */
public final class VectorImageBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<Object> children = new ArrayList<>();
    private boolean built;

    /**
     * Sizes in dp and viewport units; a set bit of defaults (32 tint colour, 64 tint blend mode)
     * takes that property's default (unspecified tint, source-in) instead of the one passed.
     */
    public VectorImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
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

    /** Adds a path of the commands filled with fill: full alpha, no stroke, non-zero fill rule, untrimmed. */
    public static void addPath(VectorImageBuilder builder, List nodes, SolidFill fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.children.add(new VectorPathSpec("", new ArrayList<>(nodes), VectorDefaults.defaultFillType, fill, 1.0F,
                null, 1.0F, 0.0F, 0, 0, 0.0F, 1.0F, 0.0F));
    }

    /** The image with the paths added so far; a builder builds once. */
    public VectorImage build() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        VectorGroupSpec root = new VectorGroupSpec("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, Collections.emptyList(),
                Collections.unmodifiableList(new ArrayList<>(children)));
        return new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor,
                tintBlendMode, autoMirror);
    }
}
