package unnamed;

/**
 * A camera of the camera layer (CameraX's internal camera: ForwardingCameraController and
 * VirtualCameraWrapper wrap one). Its members are written by the owners of those wrappers.
 */
public interface Network3 {
}
