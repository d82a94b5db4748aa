package unnamed;

import java.util.ArrayList;

/**
 * A camera of the camera layer (CameraX's internal camera: ForwardingCameraController and
 * VirtualCameraWrapper wrap one). Its members are written by the owners of those wrappers; a
 * camera that doesn't support one throws UnsupportedOperationException, as VirtualCameraWrapper
 * does.
 */
public interface Network3 {
    default CameraControlApi getCameraControl() {
        throw new UnsupportedOperationException("getCameraControl");
    }

    default CameraInfoApi getCameraInfo() {
        throw new UnsupportedOperationException("getCameraInfo");
    }

    default CameraConfigApi getCameraConfig() {
        throw new UnsupportedOperationException("getCameraConfig");
    }

    /** The camera's state, as a future. */
    default AsyncResult getState() {
        throw new UnsupportedOperationException("getState");
    }

    default void setUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("setUseCases");
    }

    default void removeUseCases(ArrayList useCases) {
        throw new UnsupportedOperationException("removeUseCases");
    }

    default void attach(CameraUseCase useCase) {
        throw new UnsupportedOperationException("attach");
    }

    default void detach(CameraUseCase useCase) {
        throw new UnsupportedOperationException("detach");
    }

    default void bind(CameraUseCase useCase) {
        throw new UnsupportedOperationException("bind");
    }

    default void unbind(CameraUseCase useCase) {
        throw new UnsupportedOperationException("unbind");
    }

    default boolean isPreviewing() {
        throw new UnsupportedOperationException("isPreviewing");
    }
}
