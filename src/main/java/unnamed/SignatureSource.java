package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the signatures a package is signed with, the way the platform of minSdkVersion and later
 * reports them.
 */
public abstract class SignatureSource {
    public final int minSdkVersion;
    public final boolean info;

    public SignatureSource(int minSdkVersion, boolean info) {
        this.minSdkVersion = minSdkVersion;
        this.info = info;
    }

    /** The signatures of the package named packageName. */
    public abstract Signature[] getSigningSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
}
