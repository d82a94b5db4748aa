package unnamed;

import android.util.Log;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CameraController extends ActionDispatchHandle {
    public final NavigationEventDispatcher useCaseGroup;

    @Override
    public final void setCancelled(boolean cancelled) {
    }

    /**
     * Creates a registry bound to the owner and registers this controller in it before storing it
     * in the field.
     */
    public CameraController(OnBackPressedDispatcher lifecycleOwner) {
        OwnerBinding bindTo = new OwnerBinding(lifecycleOwner, 10);
        NavigationEventDispatcher group = new NavigationEventDispatcher();
        group.owner = bindTo;
        group.state = new ObserverDispatcher();
        new LinkedHashSet<>();
        group.registration = new ObserverRegistration((ObserverDispatcher) group.state);
        group.inputs = new LinkedHashSet<>();
        group.inputs.add(this); this.dispatcher = group;
        this.useCaseGroup = group;
    }

    /** The open capture session, or null when the camera is not active. */
    public volatile CaptureSession session;
    /** Id of the current session; requests made for an older id are dropped. Guarded by lock. */
    public long sessionId;
    /** The camera in use (its characteristics decide the modes requested). */
    public volatile OpenedCamera camera;
    /** Wanted focus mode: 3 continuous video, anything else continuous picture. Guarded by lock. */
    public int focusMode = 1;
    /** Flash mode as CameraX numbers it: 0 auto, 1 on, 2 off. Guarded by lock. */
    public int flashMode = 2;
    /** Whether the torch is on. Guarded by lock. */
    public boolean torchEnabled;
    /** An auto-exposure mode that replaces the one the flash mode implies, or null. Guarded by lock. */
    public Integer exposureOverride;
    /** The last error reported through onError, or null. */
    public volatile Exception lastError;
    /** Where settings are applied: off the main thread, one failure not stopping the others. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /** Guards the settings, the session id and callbacks. */
    public final Object lock = new Object();
    /**
     * The coroutines (kotlinx CancellableContinuation) waiting for the settings request in flight
     * to complete; each is resumed, then removed, when it does. Guarded by lock.
     */
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    /** What holds cameras open for this controller; awaited in turn when the controller closes (read under lock). */
    public final java.util.List<ClosableCamera> closers = new java.util.ArrayList<>();

    /** The controller's camera pipeline: its session and request queue. */
    public final CameraPipeline pipeline = new CameraPipeline();

    /** Applies the current settings to the current session (a new repeating request with them). */
    public final void applySettings() {
        long id;
        synchronized (lock) {
            id = sessionId;
        }
        CoroutineLauncher.launch(scope, null, null, new SuspendWork(this, new CameraRequest(id), null, 19), 3);
    }

    /**
     * The auto-exposure mode for the settings: ON while the torch is on, else the override when
     * there is one, else by flash mode (auto: ON_AUTO_FLASH, on: ON_ALWAYS_FLASH, off: ON).
     */
    public final int aeModeFor(int flashMode, boolean torchEnabled, Integer exposureOverride) {
        if (torchEnabled) {
            return 1;
        }
        if (exposureOverride != null) {
            return exposureOverride;
        }
        switch (flashMode) {
            case 0:
                return 2;
            case 1:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Reports a failure to apply settings or to reach the camera: logged, kept in lastError, and
     * every coroutine waiting for the settings request is resumed with it (and no longer waits).
     */
    public final void onError(Exception error) {
        Log.w("CXCP", "Camera request failed", error);
        lastError = error;
        java.util.List<Object> waiting;
        synchronized (lock) {
            waiting = new java.util.ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Object continuation : waiting) {
            ((kotlinx.coroutines.CancellableContinuation) continuation).resumeWith(ResultKt.failureOf(error));
        }
    }
}
