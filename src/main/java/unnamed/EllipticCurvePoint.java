package unnamed;

import java.math.BigInteger;

/**
 * A point on an elliptic curve given by X, Y and Z coordinates.
 */
public final class EllipticCurvePoint {
    /**
     * X Coordinate
     */
    public final BigInteger x;
    /**
     * Y Coordinate
     */
    public final BigInteger y;
    /**
     * Z Coordinate
     */
    public final BigInteger z;
    /**
     * The curve.
     */
    public final CurveParams curve;

    public EllipticCurvePoint(BigInteger x, BigInteger y, BigInteger z, CurveParams curve) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.curve = curve;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EllipticCurvePoint) {
            EllipticCurvePoint otherP = (EllipticCurvePoint) other;
            // Only the coordinates are compared and the curve is ignored; Z is included, so the
            // same point with a different Z is unequal.
            return otherP.x.equals(x) && otherP.y.equals(y) && otherP.z.equals(z);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the three coordinate hashes, consistent with equals because both leave out the
        // curve.
        return x.hashCode() ^ y.hashCode() ^ z.hashCode();
    }
}
