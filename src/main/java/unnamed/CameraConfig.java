package unnamed;

import java.util.concurrent.Executor;

/**
 * How the camera stack is set up: the executor for camera work (null: a single-thread pool is
 * made on first use), the camera manager wrapper, the interop callbacks and the configured
 * backends (backends.value holds a Map of backend id to backend).
 */
public final class CameraConfig {
    public final Executor executor;
    public final CameraManagerWrapper cameraManagerWrapper;
    public final InteropCallbacks interopCallbacks;
    public final MutableHolder backends;

    public CameraConfig(Executor executor, CameraManagerWrapper cameraManagerWrapper, InteropCallbacks interopCallbacks, MutableHolder backends) {
        this.executor = executor;
        this.cameraManagerWrapper = cameraManagerWrapper;
        this.interopCallbacks = interopCallbacks;
        this.backends = backends;
    }
}
