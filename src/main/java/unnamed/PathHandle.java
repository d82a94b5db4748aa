package unnamed;

/** A path (outline) a canvas can be asked to draw; drawing is plain. */
public interface PathHandle {
}
