package unnamed;

/** The settings icon, drawn plainly: a filled ring in a 24 by 24 viewport, built on first use. */
public final class SettingsIcons {
    private static VectorIcon settings;

    private SettingsIcons() {
    }

    public static VectorIcon settings() {
        VectorIcon icon = settings;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        IconPathBuilder path = new IconPathBuilder(0);
        // The outer circle (radius 9 around 12,12) clockwise, then the hole (radius 3.5) the other
        // way, so the non-zero fill leaves it empty.
        circle(path, 9.0F);
        circle(path, -3.5F);
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
        icon = builder.build();
        settings = icon;
        return icon;
    }

    /** A circle of radius |r| around (12, 12), as four cubic curves; clockwise for r above 0. */
    private static void circle(IconPathBuilder path, float r) {
        float k = 0.5523F * r;
        path.moveTo(12.0F, 12.0F - r);
        path.curveTo(12.0F + k, 12.0F - r, 12.0F + r, 12.0F - k, 12.0F + r, 12.0F);
        path.curveTo(12.0F + r, 12.0F + k, 12.0F + k, 12.0F + r, 12.0F, 12.0F + r);
        path.curveTo(12.0F - k, 12.0F + r, 12.0F - r, 12.0F + k, 12.0F - r, 12.0F);
        path.curveTo(12.0F - r, 12.0F - k, 12.0F - k, 12.0F - r, 12.0F, 12.0F - r);
        path.close();
    }
}
