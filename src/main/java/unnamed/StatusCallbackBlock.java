/*
 * Runs as a suspend-lambda state machine. invoke goes through create, which builds a fresh block
 * holding the producer scope, and then calls invokeSuspend with label 0. That first step registers
 * the availability callback and suspends in awaitClose. The later resume re-enters invokeSuspend
 * with label 1 and only checks the result. Entries reach the producer through send, which the
 * callback methods call on the camera2 handler.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.AbstractMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producer block of CameraStatusSource.statusFlow: registers an availability callback with the
 * camera manager (on the camera2 handler) that sends (camera id, available) entries into the
 * producer, and unregisters it when the flow's collection ends.
 */
public final class StatusCallbackBlock extends SuspendLambda implements Function2 {
    public final CameraStatusSource source;
    public final int kind;
    private int label;
    private Object producer;

    public StatusCallbackBlock(CameraStatusSource source, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StatusCallbackBlock block = new StatusCallbackBlock(source, completion, kind);
        // The scope argument from invoke becomes this block's producer, which step 0 casts back to
        // the ProducerScope the callback offers into.
        block.producer = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a new block, so every start of the flow registers its own callback.
        return ((StatusCallbackBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Sends without waiting; an entry that finds the buffer full or the flow closed is dropped. */
    @SuppressWarnings("unchecked")
    private static void send(ProducerScope scope, String cameraId, boolean available) {
        try {
            scope.offer(new AbstractMap.SimpleImmutableEntry<>(cameraId, available));
        } catch (RuntimeException closed) {
            // the collector is gone; the callback is being unregistered
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ProducerScope scope = (ProducerScope) producer;
                CameraManager manager = (CameraManager) source.cameraManagerProvider.get();
                CameraManager.AvailabilityCallback callback = new CameraManager.AvailabilityCallback() {
                    @Override
                    public void onCameraAvailable(String cameraId) {
                        send(scope, cameraId, true);
                    }

                    @Override
                    public void onCameraUnavailable(String cameraId) {
                        send(scope, cameraId, false);
                    }
                };
                // Callbacks arrive on the handler's thread, not the collector's, and the callback
                // methods cannot suspend; that is why send offers instead of waiting.
                manager.registerAvailabilityCallback(callback, source.threads.camera2Handler());
                // Set before suspending, so the resume after awaitClose lands in case 1 instead of
                // registering a second callback.
                label = 1;
                // Suspends until the collection ends or the channel closes, then unregisters the
                // callback, so the manager stops calling into a closed producer.
                Object closed = ProduceKt.awaitClose(scope, () -> {
                    manager.unregisterAvailabilityCallback(callback);
                    return kotlin.Unit.INSTANCE;
                }, this);
                // COROUTINE_SUSPENDED tells the caller this coroutine is parked; any other value
                // means awaitClose finished at once.
                if (closed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return closed;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows a failure the coroutine was resumed with; the unregister lambda has
                // already run by then.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
