package unnamed;

/** A value a Transformation maps. */
public interface TransformValue {
}
