package unnamed;

/**
 * An edge of a camera's surface processing graph (CameraX's surface edge: the stream between a
 * camera or processor and its consumer). Its members (stream spec, output futures) are written
 * by the owners of the surface pipeline (SurfaceConsumerTransform).
 */
public abstract class Account {
}
