package unnamed;

/**
 * A named curve of the curve copy (BouncyCastle's X9ECParametersHolder, whose curve and
 * parameters the copy names otherwise): getCurve and getDomainParameters make them; the curve is
 * made once, when getCurveParams first asks for it.
 */
public abstract class CurveProviderBase {
    private CurveParams curveParams;

    public abstract CurveParams getCurve();

    public abstract DomainParams getDomainParameters();

    public final synchronized CurveParams getCurveParams() {
        if (curveParams == null) {
            curveParams = getCurve();
        }
        return curveParams;
    }
}
