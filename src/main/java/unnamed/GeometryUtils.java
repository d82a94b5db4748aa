package unnamed;

/** Sizes of a layer scaled by a factor. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The layer's width times factor (e.g. 40 px by 1.5 gives 60). */
    public static float computeX(LayerParams params, float factor) {
        return params.rawWidth() * factor;
    }

    /** The layer's height times factor. */
    public static float computeY(LayerParams params, float factor) {
        return params.rawHeight() * factor;
    }
}
