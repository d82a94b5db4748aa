package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * A curve of the card crypto's curve copy, as its points (EllipticCurvePoint, PublicPoint), its
 * named curves (CurveParamsProvider) and its window precomputation (CurvePointPrecomputer) name it:
 * BouncyCastle's ECCurve (the real library), with its order and cofactor.
 */
public class CurveParams {
    public final ECCurve curve;
    public final BigInteger order;
    public final BigInteger cofactor;

    public CurveParams(ECCurve curve) {
        this.curve = curve;
        this.order = curve.getOrder();
        this.cofactor = curve.getCofactor();
    }

    /** Whether other is the same curve. */
    public boolean matches(CurveParams other) {
        return other != null && curve.equals(other.curve);
    }

    /** point as a point of this curve. */
    public CurvePoint importPoint(CurvePoint point) {
        return wrap(curve.importPoint(((PointBase) point).point));
    }

    /** The point at infinity of this curve. */
    public PointBase infinity() {
        return wrap(curve.getInfinity());
    }

    /** Normalizes the len points of points from off in place (Z = 1), scaled first by iso if given. */
    public void normalizeAll(PointBase[] points, int off, int len, ECFieldElement iso) {
        ECPoint[] raw = new ECPoint[len];
        for (int i = 0; i < len; i++) {
            raw[i] = points[off + i].point;
        }
        curve.normalizeAll(raw, 0, len, iso);
        for (int i = 0; i < len; i++) {
            points[off + i] = wrap(raw[i]);
        }
    }

    /** p as a point of the copy: a CurveModel on a binary (Koblitz) curve, else a PointBase. */
    final PointBase wrap(ECPoint p) {
        return p instanceof ECPoint.AbstractF2m ? new CurveModel(this, (ECPoint.AbstractF2m) p) : new PointBase(this, p);
    }
}
