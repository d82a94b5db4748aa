package unnamed;

/**
 * A painter of a vector image: its intrinsic size in pixels (a SizeValue state), whether it
 * mirrors right to left (a Boolean state) and the render it draws.
 */
public final class VectorPainterState {
    public final MutableState size = new MutableState(new SizeValue(0L));
    public final MutableState mirror = new MutableState(Boolean.FALSE);
    public final VectorRender vector;

    public VectorPainterState(GroupRenderNode root) {
        this.vector = new VectorRender(root);
    }
}
