package unnamed;

/** How a camera of the camera layer (Network3) is controlled. */
public interface CameraControlApi {
}
