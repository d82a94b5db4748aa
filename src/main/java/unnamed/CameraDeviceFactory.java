/*
 * Bundles what opening a camera device draws on into final fields that the constructor sets once
 * and nothing changes after: the manager wrapper, metadata source, error listener, info cache,
 * session registry, interop callbacks and threads. It runs no logic of its own; other objects only
 * read its fields.
 */
package unnamed;

/** Opens camera devices through the camera manager, for the camera opener. */
public final class CameraDeviceFactory {
    /**
     * CameraOpener copies this field into its own manager, so the opener and this factory open
     * through one wrapper, whose openCamera delivers device states on the camera executor.
     */
    public final CameraManagerWrapper managerWrapper;
    public final CameraMetadataSource metadataSource;
    public final CameraErrorListener errorListener;
    public final CameraInfoCache infoCache;
    public final SessionRegistry sessionRegistry;
    public final InteropCallbacks callbacks;
    public final CameraThreads threads;

    public CameraDeviceFactory(CameraManagerWrapper managerWrapper, CameraMetadataSource metadataSource,
            CameraErrorListener errorListener, CameraInfoCache infoCache, SessionRegistry sessionRegistry,
            InteropCallbacks callbacks, CameraThreads threads) {
        this.managerWrapper = managerWrapper;
        this.metadataSource = metadataSource;
        this.errorListener = errorListener;
        this.infoCache = infoCache;
        this.sessionRegistry = sessionRegistry;
        this.callbacks = callbacks;
        this.threads = threads;
    }
}
