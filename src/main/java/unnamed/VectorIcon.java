package unnamed;

import java.util.List;

/**
 * A vector icon: its name, default size in dp, viewport, tint (packed colour, UNSPECIFIED for
 * none), tint blend mode, whether it mirrors right-to-left, and its filled paths.
 */
public final class VectorIcon {
    /** One filled path of an icon: its commands (IconPathBuilder nodes), fill and fill rule. */
    public static final class IconPath {
        public final List nodes;
        public final SolidFill fill;
        public final int fillType;

        public IconPath(List nodes, SolidFill fill, int fillType) {
            this.nodes = nodes;
            this.fill = fill;
            this.fillType = fillType;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<IconPath> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<IconPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** Draws the icon's paths, scaled from the viewport to width by height pixels, onto the canvas. */
    public void draw(android.graphics.Canvas canvas, float width, float height) {
        canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        for (IconPath iconPath : paths) {
            android.graphics.Path path = new android.graphics.Path();
            new IconPathBuilder.Pen(path).draw(iconPath.nodes);
            path.setFillType(iconPath.fillType == 1 ? android.graphics.Path.FillType.EVEN_ODD
                    : android.graphics.Path.FillType.WINDING);
            long color = tintColor != ColorUtils.UNSPECIFIED ? tintColor
                    : iconPath.fill != null ? iconPath.fill.color : ColorConstants.BLACK;
            paint.setColor(ColorUtils.toArgb(color));
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public String toString() {
        return "VectorIcon(" + name + ")";
    }
}
