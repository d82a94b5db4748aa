package unnamed;

import java.security.GeneralSecurityException;

/** A message authentication code: computes a tag over data and checks one. */
public interface MacPrimitive {
    /** Returns normally when tag is data's MAC; throws otherwise. */
    void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException;

    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
