package unnamed;

/** The configuration of a camera of the camera layer (Network3). */
public interface CameraConfigApi {
}
