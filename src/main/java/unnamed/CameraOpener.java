/*
 * Collects what a camera open draws on into fields fixed at construction: the device factory,
 * error listener, status source, session registry, policy checker, access monitor, interop
 * callbacks and threads. Its manager is not passed in; the constructor reads it from the device
 * factory instead.
 */
package unnamed;

/** Opens camera devices for the camera backend, watching their availability and access. */
public final class CameraOpener {
    public final CameraDeviceFactory deviceFactory;
    /** The camera manager the devices are opened through (the device factory's). */
    public final CameraManagerWrapper manager;
    public final CameraErrorListener errorListener;
    public final CameraStatusSource statusSource;
    public final SessionRegistry sessionRegistry;
    public final DevicePolicyChecker policyChecker;
    public final CameraAccessMonitor accessMonitor;
    public final InteropCallbacks callbacks;
    public final CameraThreads threads;

    public CameraOpener(CameraDeviceFactory deviceFactory, CameraErrorListener errorListener, CameraStatusSource statusSource,
            SessionRegistry sessionRegistry, DevicePolicyChecker policyChecker, CameraAccessMonitor accessMonitor,
            InteropCallbacks callbacks, CameraThreads threads) {
        this.deviceFactory = deviceFactory;
        // Reading deviceFactory here means a null factory fails at once with a
        // NullPointerException. The factory's managerWrapper field is final, so this copy stays
        // equal to it for the opener's whole life.
        this.manager = deviceFactory.managerWrapper;
        this.errorListener = errorListener;
        this.statusSource = statusSource;
        this.sessionRegistry = sessionRegistry;
        this.policyChecker = policyChecker;
        this.accessMonitor = accessMonitor;
        this.callbacks = callbacks;
        this.threads = threads;
    }
}
