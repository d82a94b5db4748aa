/*
 * Holds one SecureRandom instance, created when the holder is constructed.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomSource {

    public final SecureRandom random = new SecureRandom();
}
