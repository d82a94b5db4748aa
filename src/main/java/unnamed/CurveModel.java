package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/** A point of a binary (Koblitz) curve of the copy: BouncyCastle's ECPoint.AbstractF2m. */
public final class CurveModel extends PointBase {
    public CurveModel(CurveParams params, ECPoint.AbstractF2m point) {
        super(params, point);
    }

    /**
     * The Frobenius map τ applied n times (BouncyCastle's tauPow): a τ-adic NAF's digits step by
     * it where a NAF's step by doubling.
     */
    public CurveModel timesPow2(int n) {
        return new CurveModel(params, ((ECPoint.AbstractF2m) point).tauPow(n));
    }
}
