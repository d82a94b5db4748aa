package unnamed;

/**
 * The window table CurvePointPrecomputer keeps for a point of a Koblitz curve (BouncyCastle's
 * WTauNafPreCompInfo): the point's multiples by the τ-adic digits, normalized.
 */
public final class PrecomputedPoints implements Node {
    public CurveModel[] table;
}
