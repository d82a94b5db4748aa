/*
 * Holds what reading camera characteristics needs, all fixed by the constructor: context, threads,
 * display info, the manager wrapper and the session registry. CameraDeviceFactory and
 * CameraInfoCache each take a metadata source, so both reach camera metadata through an object
 * like this.
 */
package unnamed;

import android.content.Context;

/** Reads camera characteristics through the camera manager. */
public final class CameraMetadataSource {
    public final Context context;
    public final CameraThreads threads;
    public final DisplayInfoManager displayInfo;
    public final CameraManagerWrapper managerWrapper;
    public final SessionRegistry sessionRegistry;

    public CameraMetadataSource(Context context, CameraThreads threads, DisplayInfoManager displayInfo,
            CameraManagerWrapper managerWrapper, SessionRegistry sessionRegistry) {
        this.context = context;
        this.threads = threads;
        this.displayInfo = displayInfo;
        this.managerWrapper = managerWrapper;
        this.sessionRegistry = sessionRegistry;
    }
}
