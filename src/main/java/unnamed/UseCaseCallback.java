package unnamed;

/** Where a virtual camera (VirtualCameraWrapper) sends its use cases' attach, detach, bind and unbind. */
public interface UseCaseCallback {
    void attach(CameraUseCase useCase);

    void detach(CameraUseCase useCase);

    void bind(CameraUseCase useCase);

    void unbind(CameraUseCase useCase);
}
