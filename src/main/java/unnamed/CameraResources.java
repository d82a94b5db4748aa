/*
 * Groups what the camera backend holds through its resources field: display info, the opener, the
 * availability monitor, the error listener and threads, all final and set once. The opener given
 * here and the one inside the availability monitor are passed in separately.
 */
package unnamed;

/** What the camera backend needs to open and run cameras. */
public final class CameraResources {
    public final DisplayInfoManager displayInfo;
    public final CameraOpener opener;
    public final CameraAvailabilityMonitor availabilityMonitor;
    public final CameraErrorListener errorListener;
    public final CameraThreads threads;

    public CameraResources(DisplayInfoManager displayInfo, CameraOpener opener, CameraAvailabilityMonitor availabilityMonitor,
            CameraErrorListener errorListener, CameraThreads threads) {
        this.displayInfo = displayInfo;
        this.opener = opener;
        this.availabilityMonitor = availabilityMonitor;
        this.errorListener = errorListener;
        this.threads = threads;
    }
}
