package unnamed;

/** Insets as the insets builders (WindowInsetsHelper3, InsetsBuilderImpl) keep them per type. */
public class EdgeInsets extends Insets {
    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** The larger of the two on each side. */
    public static EdgeInsets combine(EdgeInsets a, EdgeInsets b) {
        return new EdgeInsets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** The platform's form, for its insets builder. */
    public android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
