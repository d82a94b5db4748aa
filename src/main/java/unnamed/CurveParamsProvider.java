/*
 * Supplies elliptic-curve parameters for one of three fixed curves chosen by curveId: 0, 1, or any
 * other value. getCurve builds the field prime, coefficients a and b, order n and cofactor h from
 * hex constants. getDomainParameters takes the curve from getCurveParams and adds a base point
 * and, for curve 0 and the fallback, a seed. Curve 1 is the only one combined with a CurveConfig
 * through HexUtils.createCurveParams.
 */
package unnamed;

import java.math.BigInteger;

public final class CurveParamsProvider extends CurveProviderBase {
    public final int curveId;

    public CurveParamsProvider(int curveId) {
        this.curveId = curveId;
    }

    @Override
    public final CurveParams getCurve() {
        // curveId 0 is checked first, then 1. Every other value, negatives included, selects the
        // third curve.
        if (curveId == 0) {
            // CurveDefinition takes p, a, b, n and h in that order, as the named locals in the
            // other branches show. Here the values are passed inline, with a cofactor of 1.
            return new CurveDefinition(
                    HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC73"),
                    HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC70"),
                    HexUtils.parseHex("B4E134D3FB59EB8BAB57274904664D5AF50388BA"),
                    HexUtils.parseHex("0100000000000000000000351EE786A818F3A1A16B"),
                    BigInteger.valueOf(1L));
        } else if (curveId == 1) {
            BigInteger p = HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFEE37");
            // a comes from CurveConstants.COEFFICIENT_A rather than from a literal, and b is the
            // small constant 3.
            BigInteger a = CurveConstants.COEFFICIENT_A;
            BigInteger b = BigInteger.valueOf(3L);
            BigInteger n = HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D");
            BigInteger h = BigInteger.valueOf(1L);

            BigInteger alpha = new BigInteger("bb85691939b869c1d087f601554b96b80cb4f55b35f433c2", 16);
            BigInteger beta = new BigInteger("3d84f26c12238d7b4f3d516613c1759033b1a5800175d0b1", 16);
            // Each basis holds two numbers. The second entry of bNafBasis equals the first entry
            // of aNafBasis.
            BigInteger[] aNafBasis = {new BigInteger("71169be7330b3038edb025f1", 16), new BigInteger("-b3fb3400dec5c4adceb8655c", 16)};
            BigInteger[] bNafBasis = {new BigInteger("12511cfe811d0f4e6bc688b4d", 16), new BigInteger("71169be7330b3038edb025f1", 16)};
            BigInteger g1 = new BigInteger("71169be7330b3038edb025f1d0f9", 16);
            BigInteger g2 = new BigInteger("b3fb3400dec5c4adceb8655d4c94", 16);
            PairedIntegers vectorData = new PairedIntegers(aNafBasis, bNafBasis, g1, g2, 208);

            CurveConfig glvConfig = new CurveConfig(13, alpha, vectorData);
            // The plain parameters are built first and then combined with glvConfig. As a result,
            // curve 1's CurveParams comes from createCurveParams rather than from a bare
            // CurveDefinition.
            CurveDefinition rawParams = new CurveDefinition(p, a, b, n, h);
            return HexUtils.createCurveParams(rawParams, glvConfig);
        } else {
            BigInteger p = HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFF");
            BigInteger a = HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFC");
            BigInteger b = HexUtils.parseHex("64210519E59C80E70FA7E9AB72243049FEB8DEECC146B9B1");
            BigInteger n = HexUtils.parseHex("FFFFFFFFFFFFFFFFFFFFFFFF99DEF836146BC9B1B4D22831");
            BigInteger h = BigInteger.valueOf(1L);
            return new CurveDefinition(p, a, b, n, h);
        }
    }

    @Override
    public final DomainParams getDomainParameters() {
        if (curveId == 0) {
            byte[] seed = HexCodec.decodeHex("B99B99B099B323E02709A4D696E6768756151751");
            CurveParams params = getCurveParams();
            // Base points are hex strings beginning with 04 and are decoded against params, so
            // each point must lie on the curve just built. Order and cofactor are read back from
            // params instead of being repeated.
            EcPoint g = HexUtils.decodePoint(params, "0452DCB034293A117E1F4FF11B30F7199D3144CE6DFEAFFEF2E331F296E071FA0DF9982CFEA7D43F2E");
            return new DomainParams(params, g, params.order, params.cofactor, seed);
        } else if (curveId == 1) {
            CurveParams params = getCurveParams();
            EcPoint g = HexUtils.decodePoint(params, "04DB4FF10EC057E9AE26B07D0280B7F4341DA5D1B1EAE06C7D9B2F2F6D9C5628A7844163D015BE86344082AA88D95E2F9D");
            // Curve 1 passes null for the seed.
            return new DomainParams(params, g, params.order, params.cofactor, null);
        } else {
            byte[] seed = HexCodec.decodeHex("3045AE6FC8422F64ED579528D38120EAE12196D5");
            CurveParams params = getCurveParams();
            EcPoint g = HexUtils.decodePoint(params, "04188DA80EB03090F67CBF20EB43A18800F4FF0AFD82FF101207192B95FFC8DA78631011ED6B24CDD573F977A11E794811");
            return new DomainParams(params, g, params.order, params.cofactor, seed);
        }
    }
}
