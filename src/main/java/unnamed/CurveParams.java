package unnamed;

/** A curve of the card crypto's curve copy, as its points (EllipticCurvePoint) name it. */
public abstract class CurveParams {
}
