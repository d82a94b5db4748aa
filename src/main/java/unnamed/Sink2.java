package unnamed;

/** Where a camera session's output goes (its surfaces); implemented by the camera layer. */
public interface Sink2 {
}
