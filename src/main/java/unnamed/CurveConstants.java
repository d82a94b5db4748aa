package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECConstants;

/** The constants of the curve copy (BouncyCastle's ECConstants), which its key classes (PublicPoint) implement. */
public interface CurveConstants extends ECConstants {
    /** 0, the a of a curve y² = x³ + b (secp192k1). */
    BigInteger COEFFICIENT_A = ZERO;
}
