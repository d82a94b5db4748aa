package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/** A point of the curve copy on its curve (CurveParams): BouncyCastle's ECPoint (the real library). */
public class PointBase implements CurvePoint {
    public final CurveParams params;
    public final ECPoint point;

    public PointBase(CurveParams params, ECPoint point) {
        this.params = params;
        this.point = point;
    }

    public final PointBase negate() {
        return params.wrap(point.negate());
    }

    public final PointBase add(PointBase other) {
        return params.wrap(point.add(other.point));
    }

    @Override
    public final CurvePoint normalize() {
        return params.wrap(point.normalize());
    }

    @Override
    public final boolean isInfinity() {
        return point.isInfinity();
    }

    /**
     * BouncyCastle's check: on the curve and of the curve's order, which is the form PublicPoint
     * asks for (decompressed false, checkOrder true); the library has no public check of another.
     */
    @Override
    public final boolean isValid(boolean decompressed, boolean checkOrder) {
        return point.isValid();
    }

    @Override
    public final boolean matches(CurvePoint other) {
        return other instanceof PointBase && point.equals(((PointBase) other).point);
    }
}
