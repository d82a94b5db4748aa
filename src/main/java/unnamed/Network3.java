package unnamed;

import java.util.ArrayList;

/**
 * A camera of the camera layer (CameraX's internal camera: ForwardingCameraController and
 * VirtualCameraWrapper wrap one): its info, control, config and state, and its use cases.
 */
public interface Network3 {
    CameraControlApi getCameraControl();

    CameraInfoApi getCameraInfo();

    CameraConfigApi getCameraConfig();

    /** The camera's state, as a future. */
    AsyncResult getState();

    void setUseCases(ArrayList useCases);

    void removeUseCases(ArrayList useCases);

    void attach(CameraUseCase useCase);

    void detach(CameraUseCase useCase);

    void bind(CameraUseCase useCase);

    void unbind(CameraUseCase useCase);

    boolean isPreviewing();
}
