/*
 * Reads a package's signing certificates through getPackageInfo with flag 64 (GET_SIGNATURES); an
 * unknown package name raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReader extends SignatureSource {
    @Override
    public final Signature[] getSigningSignatures(PackageManager pm, String compareName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(compareName, 64).signatures;
    }

    public SignatureReader(int minSdkVersion, boolean info) {
        super(minSdkVersion, info);
    }
}
