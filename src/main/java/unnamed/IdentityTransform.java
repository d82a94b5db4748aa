/*
 * Transformation that returns the very value it receives, unchanged.
 */
package unnamed;

public final class IdentityTransform implements Transformation {
    @Override
    public final TransformValue transform(TransformValue value) {
        return value;
    }
}
