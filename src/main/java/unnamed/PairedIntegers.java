/*
 * Holds two validated two-element BigInteger vectors split into separate fields, alongside a
 * modulus, an order and a bit length. The constructor checks v1 and then v2 before assigning
 * anything.
 */
package unnamed;

import java.math.BigInteger;

public final class PairedIntegers {
    public final int bitLength;
    public final BigInteger modulus;
    public final BigInteger order;
    public final BigInteger v1First;
    public final BigInteger v1Second;
    public final BigInteger v2First;
    public final BigInteger v2Second;

    public PairedIntegers(BigInteger[] v1, BigInteger[] v2, BigInteger modulus, BigInteger order, int bitLength) {
        checkPair(v1, "v1");
        checkPair(v2, "v2");
        this.v1First = v1[0];
        this.v1Second = v1[1];
        this.v2First = v2[0];
        this.v2Second = v2[1];
        this.modulus = modulus;
        this.order = order;
        this.bitLength = bitLength;
    }

    public static void checkPair(BigInteger[] pair, String name) {
        // Accepts only a length-2 array with both entries non-null. A null array throws
        // NullPointerException at pair.length; other failures go to
        // CoroutineErrors.throwIllegalArgument with a message that names the array, such as 'v2'.
        if (pair.length == 2 && pair[0] != null && pair[1] != null) {
            return;
        }
        CoroutineErrors.throwIllegalArgument(CborSupport.concat3("'", name, "' must consist of exactly 2 (non-null) values"));
    }
}
