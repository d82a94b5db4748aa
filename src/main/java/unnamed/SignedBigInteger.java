/*
 * Passes a signum and a BigInteger value straight to the ScriptNumber constructor.
 */
package unnamed;

import java.math.BigInteger;

public final class SignedBigInteger extends ScriptNumber {

    public SignedBigInteger(int signum, BigInteger value) {
        super(signum, value);
    }
}
