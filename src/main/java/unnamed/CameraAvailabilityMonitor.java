package unnamed;

/** Follows which cameras are available, for the camera backend. */
public final class CameraAvailabilityMonitor {
    public final CameraThreads threads;
    public final CameraInfoCache infoCache;
    public final CameraOpener opener;

    public CameraAvailabilityMonitor(CameraThreads threads, CameraInfoCache infoCache, CameraOpener opener) {
        this.threads = threads;
        this.infoCache = infoCache;
        this.opener = opener;
    }
}
