package unnamed;

/**
 * What a vector painter draws: the root render group, scaled from the viewport size (a SizeValue
 * state), tinted by the colour filter (a TintFilter state, null for none); name is the image's.
 */
public final class VectorRender {
    public final GroupRenderNode root;
    public final MutableState colorFilter = new MutableState(null);
    public final MutableState viewportSize = new MutableState(new SizeValue(0L));
    public String name = "";

    public VectorRender(GroupRenderNode root) {
        this.root = root;
    }
}
