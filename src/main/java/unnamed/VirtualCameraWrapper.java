/*
 * Camera wrapper that exposes a delegate's camera info and control through its own wrapper
 * objects. Use-case attach, detach, bind and unbind are forwarded to a callback. Changes to the
 * use-case list and state queries throw UnsupportedOperationException, and isPreviewing always
 * reports false. The config comes straight from the delegate.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCameraWrapper implements Network3 {
    public final Network3 delegate;
    public final UseCaseCallback useCaseHandler;
    public final CameraInfoWrapper cameraInfo;
    public final CameraControlWrapper cameraControl;

    /**
     * Info and control are wrapped once here, so each getter returns the same wrapper object on
     * every call.
     */
    public VirtualCameraWrapper(Network3 params, UseCaseCallback callback, SupportUtils context) {
        this.delegate = params;
        this.useCaseHandler = callback;
        this.cameraInfo = new CameraInfoWrapper(params.getCameraInfo());
        this.cameraControl = new CameraControlWrapper(params.getCameraControl());
    }

    @Override
    public final CameraControlApi getCameraControl() {
        return this.cameraControl;
    }

    /**
     * State queries, setUseCases and removeUseCases always throw, so callers must not use them on
     * this camera.
     */
    @Override
    public final AsyncResult getState() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final CameraInfoApi getCameraInfo() {
        return this.cameraInfo;
    }

    @Override
    public final void setUseCases(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void removeUseCases(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final CameraConfigApi getCameraConfig() {
        // The config is not wrapped; it is read from the delegate on each call.
        return this.delegate.getCameraConfig();
    }

    @Override
    public final void attach(CameraUseCase to) {
        // Each of the four use-case calls first runs checkMainThread and then forwards to
        // useCaseHandler.
        ModifierFactory.checkMainThread();
        this.useCaseHandler.attach(to);
    }

    @Override
    public final void detach(CameraUseCase to) {
        ModifierFactory.checkMainThread();
        this.useCaseHandler.detach(to);
    }

    @Override
    public final boolean isPreviewing() {
        return false;
    }

    @Override
    public final void bind(CameraUseCase to) {
        ModifierFactory.checkMainThread();
        this.useCaseHandler.bind(to);
    }

    @Override
    public final void unbind(CameraUseCase to) {
        ModifierFactory.checkMainThread();
        this.useCaseHandler.unbind(to);
    }
}
