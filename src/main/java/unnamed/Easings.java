package unnamed;

/** Easing curves: fraction of time (0..1) to fraction of progress (0..1), as Float to Float functions. */
public final class Easings {
    /** Fast out, slow in: a cubic Bezier (0.4, 0, 0.2, 1). */
    public static final ActionFunction2 DEFAULT = t -> bezier(0.4f, 0.0f, 0.2f, 1.0f, ((Number) t).floatValue());
    /** Progress equal to time. */
    public static final ActionFunction2 LINEAR = t -> ((Number) t).floatValue();

    private Easings() {
    }

    /** The y of the cubic Bezier (0,0),(x1,y1),(x2,y2),(1,1) at the point whose x is fraction. */
    public static float bezier(float x1, float y1, float x2, float y2, float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        float lo = 0f;
        float hi = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            float x = cubic(x1, x2, t);
            if (Math.abs(x - fraction) < 1e-5f) {
                break;
            }
            if (x < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return cubic(y1, y2, t);
    }

    private static float cubic(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
