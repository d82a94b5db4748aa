package unnamed;

/** A curve of the card crypto's curve copy, as its points (EllipticCurvePoint, PublicPoint) name it. */
public abstract class CurveParams {
    /** Whether other is the same curve. */
    public abstract boolean matches(CurveParams other);

    /** point as a point of this curve. */
    public abstract CurvePoint importPoint(CurvePoint point);
}
