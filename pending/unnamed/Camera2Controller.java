/*
 * Implements CameraController by splitting calls between three held objects. Stop, request
 * submission and looping go to controller, flash mode goes to preview, and capture options live in
 * cameraHolder's shared state. Option reads and writes hold state.lock while they touch
 * state.options, so a read sees a whole bundle. After each option write, the holder submits its
 * target and the outcome is routed into a non-cancellable ErrorRelay, so the write methods return
 * without waiting for it.
 */
package unnamed;

import java.util.Set;

public final class Camera2Controller implements CameraController {
    public final PreviewUseCase preview;
    public final PlaybackCallback controller;
    public final CameraHolder cameraHolder;

    public Camera2Controller(CameraContext context, CameraExecutor threadPool, PreviewUseCase preview,
                             TimeSource timeSource, LifecycleOwner lifecycle, DeviceQuirks quirks,
                             ImageCaptureHelper imageCapture, CameraTimeouts timeouts,
                             PlaybackCallback controller, CameraHolder cameraHolder,
                             ZoomState zoomState, TorchState torchState, ExposureState exposureState) {
        // getClass on each argument throws NullPointerException on null, so a null argument fails
        // here rather than at first use; only three of the arguments are kept.
        context.getClass();
        threadPool.getClass();
        preview.getClass();
        timeSource.getClass();
        lifecycle.getClass();
        quirks.getClass();
        imageCapture.getClass();
        timeouts.getClass();
        controller.getClass();
        cameraHolder.getClass();
        zoomState.getClass();
        torchState.getClass();
        exposureState.getClass();
        this.preview = preview;
        this.controller = controller;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final void stop() {
        this.controller.stop();
    }

    @Override
    public final void submitRequest(CaptureRequest request) {
        this.controller.setDataSource(request);
    }

    @Override
    public final CaptureOptionsHolder getCaptureOptions() {
        HolderState state = this.cameraHolder.state;
        synchronized (state.lock) {
            // The snapshot is built and copied while the lock is held, so the returned wrapper
            // cannot pick up a later write.
            CaptureOptionsHolder holder = state.options.build();
            Options collector = new Options(2);
            holder.forEachOption(new ListenerBinding(0, collector, holder));
            return new CompatWrapper(FutureUtils.from(collector.bundle), 17);
        }
    }

    @Override
    public final void setCaptureOptions(CaptureOptionsHolder options) {
        options.getClass();
        CameraHolder holder = this.cameraHolder;
        // The caller's options are copied into a fresh bundle before the lock is taken, so the
        // lock covers only the merge.
        Options collector = new Options(2);
        options.forEachOption(new ListenerBinding(0, collector, options));
        CaptureOptionsHolder userOptions = FutureUtils.from(collector.bundle);
        holder.getClass();
        HolderState state = holder.state;
        synchronized (state.lock) {
            for (CaptureOption option : (Set<CaptureOption>) userOptions.keys()) {
                option.getClass();
                // ALWAYS_OVERRIDE replaces any value already stored under the same key; keys the
                // caller does not mention keep their old values.
                state.options.bundle.insertOption(option, OptionPriority.ALWAYS_OVERRIDE, userOptions.retrieve(option));
            }
        }
        // Submission happens after the lock is released, and an exception thrown while registering
        // the completion handler goes into the relay instead of up to the caller.
        BackupJob job = holder.state.submit(holder.target, true);
        ErrorCallback callback = new ErrorCallback();
        callback.cancellation = new RequestBuilder();
        ErrorRelay relay = new ErrorRelay(callback);
        callback.future = relay;
        callback.tag = StringConcat.class;
        try {
            RequestTask handler = new RequestTask(15, callback, job);
            job.invokeOnCompletion(handler);
            callback.tag = "addCaptureRequestOptions";
        } catch (Exception ex) {
            relay.setException(ex);
        }
        // The relay cannot be cancelled, so cancelling it does not stop the submitted work.
        TapsignerHelpers.makeNonCancellable(relay);
    }

    @Override
    public final void clearCaptureOptions() {
        CameraHolder holder = this.cameraHolder;
        HolderState state = holder.state;
        synchronized (state.lock) {
            // Swaps in an empty bundle, discarding every key, whereas setCaptureOptions merges
            // into the existing one.
            state.options = new Options(0);
        }
        BackupJob job = holder.state.submit(holder.target, true);
        ErrorCallback callback = new ErrorCallback();
        callback.cancellation = new RequestBuilder();
        ErrorRelay relay = new ErrorRelay(callback);
        callback.future = relay;
        callback.tag = StringConcat.class;
        try {
            RequestTask handler = new RequestTask(15, callback, job);
            job.invokeOnCompletion(handler);
            callback.tag = "clearCaptureRequestOptions";
        } catch (Exception ex) {
            relay.setException(ex);
        }
        TapsignerHelpers.makeNonCancellable(relay);
    }

    @Override
    public final void setFlashMode(int flashMode) {
        this.preview.updateFlashMode(flashMode, true);
        // Looping is turned on only for modes 0 and 1; any other mode turns it off.
        boolean invalidate = (flashMode == 1) || (flashMode == 0);
        this.controller.setLooping(invalidate);
    }

    @Override
    public final void onSessionEvent(SessionEvent event) {
        this.preview.getClass();
    }
}
