package unnamed;

import android.content.Context;

/**
 * The built-in camera2 backend of the camera component ("CXCP-Camera2"). componentRef refers to
 * the component, which builds the per-camera controllers.
 */
public final class CameraBackend {
    public final CameraThreads threads;
    public final CameraDevices devices;
    public final CameraMetadataSource metadataSource;
    public final CameraResources resources;
    public final ValueRef componentRef;
    public final Context context;

    public CameraBackend(CameraThreads threads, CameraDevices devices, CameraMetadataSource metadataSource,
            CameraResources resources, ValueRef componentRef, Context context) {
        this.threads = threads;
        this.devices = devices;
        this.metadataSource = metadataSource;
        this.resources = resources;
        this.componentRef = componentRef;
        this.context = context;
    }
}
