/*
 * Holds a validated public point on an elliptic curve, together with the curve and an order. The
 * constructor rejects a null order or point, imports the point onto the curve and normalizes it,
 * and refuses the point at infinity or one failing isValid(false, true), so every instance carries
 * a finite, normalized, checked point. Equality compares curve, point and order, and the hash
 * mixes the same three.
 */
package unnamed;

import java.math.BigInteger;

public final class PublicPoint implements CurveConstants {

    public final CurveParams curve;

    /**
     * The normalized point on the curve.
     */
    public final CurvePoint point;

    public final BigInteger order;


    /**
     * @param curve The elliptic curve.
     * @param point The point. Must not be {@code null}.
     * @param order Must not be {@code null}.
     */
    public PublicPoint(final CurveParams curve,
                      final CurvePoint point,
                      final BigInteger order) {

        if (order == null) {
            NullGuard.fail("");
            // throw null stops construction here even if fail returns, because throwing null
            // raises a NullPointerException.
            throw null;
        }

        this.curve = curve;

        if (point == null) {
            NullGuard.fail("Point cannot be null");
            throw null;
        }

        this.point = CurveUtils.importPoint(curve, point).normalize();

        if (this.point.isInfinity()) {
            ArgumentGuard.fail("Point at infinity");
            throw null;
        }

        if (! this.point.isValid(false, true)) {
            ArgumentGuard.fail("Point not on curve");
            throw null;
        }

        this.order = order;
    }


    @Override
    public final boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        return o instanceof PublicPoint && this.curve.matches(((PublicPoint)o).curve)
                && this.point.matches(((PublicPoint)o).point)
                && this.order.equals(((PublicPoint)o).order);
    }


    @Override
    public final int hashCode() {
        int hash = ((curve.hashCode() ^ 0x404) * 257 ^ point.hashCode()) * 257;
        return order.hashCode() ^ hash;
    }

}
