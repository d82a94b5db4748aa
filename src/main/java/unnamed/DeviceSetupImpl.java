package unnamed;

import android.content.Context;

/**
 * Answers feature-combination queries of a camera device (CameraDeviceSetupCompat). This one is
 * the platform's (API 35+); a Play Services implementation named in the manifest subclasses it and
 * needs a public constructor taking a Context.
 */
public class DeviceSetupImpl {
    public final Context context;

    public DeviceSetupImpl(Context context) {
        this.context = context;
    }
}
