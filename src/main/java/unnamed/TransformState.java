package unnamed;

/** The owner of a size that follows a scale state. */
public interface TransformState {
}
