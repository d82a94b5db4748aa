package unnamed;

/** Maps a value to its transformed form (IdentityTransform keeps it). */
public interface Transformation {
    TransformValue transform(TransformValue value);
}
