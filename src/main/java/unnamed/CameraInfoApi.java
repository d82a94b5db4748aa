package unnamed;

/** What a camera of the camera layer (Network3) tells about itself. */
public interface CameraInfoApi {
}
