package unnamed;

import org.bouncycastle.asn1.x9.X9ECPoint;

/** A curve's generator as its domain parameters carry it, from its SEC encoding: BouncyCastle's X9ECPoint. */
public final class EcPoint extends X9ECPoint {
    public EcPoint(CurveParams params, byte[] encoding) {
        super(params.curve, encoding);
    }
}
