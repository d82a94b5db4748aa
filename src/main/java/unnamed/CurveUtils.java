package unnamed;

/** Helpers of the curve copy. */
public final class CurveUtils {
    private CurveUtils() {
    }

    /** point as a point of curve (CurveParams.importPoint). */
    public static CurvePoint importPoint(CurveParams curve, CurvePoint point) {
        return curve.importPoint(point);
    }
}
