package unnamed;

import android.app.admin.DevicePolicyManager;

/** Asks the device policy whether the camera may be used. */
public final class DevicePolicyChecker {
    public final DevicePolicyManager policyManager;

    public DevicePolicyChecker(DevicePolicyManager policyManager) {
        this.policyManager = policyManager;
    }
}
