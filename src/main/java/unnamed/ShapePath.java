package unnamed;

/** The outline of a shape at a given size: its bounds in pixels. */
public class ShapePath {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Fails with IllegalStateException (message, or "Check failed.") unless condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message != null ? message : "Check failed.");
        }
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return bottom - top;
    }

    private static VectorIcon visibilityIcon;

    /** The eye icon (Filled.Visibility, 24 by 24 viewport): "shown"; built on first use and kept. */
    public static VectorIcon visibilityOn() {
        VectorIcon icon = visibilityIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconPathBuilder path = new IconPathBuilder(0);
            eye(path);
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
            icon = visibilityIcon = builder.build();
        }
        return icon;
    }

    /** The eye's outline (from 1 to 23 across, 4.5 to 19.5 down) and its pupil, a 6 by 6 hole. */
    static void eye(IconPathBuilder path) {
        path.moveTo(12.0F, 4.5F);
        path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
        path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
        path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.close();
        path.moveTo(9.0F, 9.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-6.0F);
        path.close();
    }
}
