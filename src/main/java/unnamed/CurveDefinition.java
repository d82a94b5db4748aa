package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;

/** A prime-field curve y² = x³ + ax + b mod p of the curve copy, from its numbers: BouncyCastle's ECCurve.Fp. */
public final class CurveDefinition extends CurveParams {
    public CurveDefinition(BigInteger p, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
        super(new ECCurve.Fp(p, a, b, order, cofactor));
    }
}
