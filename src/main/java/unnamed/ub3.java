package unnamed;

/** Shapes under the short holder name. */
public final class ub3 {
    /** The banners' rounded shape; views are plain, so corners are not drawn: a rectangle. */
    public static final ShapeProvider v0 = BiometricAuth.RECTANGLE;

    private ub3() {
    }

    /** A horizontal divider (ListParts.divider, same arguments). */
    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ListParts.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
