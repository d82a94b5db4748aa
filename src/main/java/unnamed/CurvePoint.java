package unnamed;

/** A point of a curve of the curve copy (CurveParams), as a public point (PublicPoint) holds it. */
public interface CurvePoint {
    /** The same point with its coordinates normalized (Z = 1). */
    CurvePoint normalize();

    boolean isInfinity();

    /** Whether the point lies on its curve; checkOrder also checks it has the curve's order. */
    boolean isValid(boolean decompressed, boolean checkOrder);

    /** Whether other is the same point. */
    boolean matches(CurvePoint other);
}
