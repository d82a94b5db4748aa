package unnamed;

import java.util.List;

/**
 * A path of a vector image: its commands (IconPathBuilder nodes), fill rule (0 non-zero, 1
 * even-odd), fill and stroke brushes (SolidFill or null) with their alphas, stroke width, cap and
 * join, and the trimmed part of the path (start and end fractions, offset).
 */
public final class VectorPathSpec {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final SolidFill fill;
    public final float fillAlpha;
    public final SolidFill stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public VectorPathSpec(String name, List pathData, int fillType, SolidFill fill, float fillAlpha, SolidFill stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
