package unnamed;

/** A state of a camera as its session publishes it; open is CameraStateOpen. */
public abstract class CameraState {
}
