package unnamed;

import java.math.BigInteger;

/**
 * The τ-adic constants of the curve copy (BouncyCastle's Tnaf, a class the library keeps to its
 * package): the τ-adic NAFs of the window digits α1, α3, α5 and α7 of a Koblitz curve (digit 0
 * lowest; the even indices are null), for a = 0 and for a = 1.
 */
public final class CurveTables {
    /** -1, the first of the constants; the precomputation reads it before the tables. */
    public static final BigInteger CURVE_CONSTANT = BigInteger.ONE.negate();
    public static final byte[][] DEFAULT_WNAF_TABLE = {null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, 1}};
    public static final byte[][] ALTERNATE_WNAF_TABLE = {null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, -1}};

    private CurveTables() {
    }
}
