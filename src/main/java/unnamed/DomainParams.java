package unnamed;

import java.math.BigInteger;
import org.bouncycastle.asn1.x9.X9ECParameters;

/** A named curve's domain parameters (curve, generator, order, cofactor, seed): BouncyCastle's X9ECParameters. */
public final class DomainParams extends X9ECParameters {
    public DomainParams(CurveParams params, EcPoint g, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(params.curve, g, order, cofactor, seed);
    }
}
