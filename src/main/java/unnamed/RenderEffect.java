package unnamed;

/** A render effect (blur, colour filter) of a layer or a painter; carried along, not painted (plain drawing). */
public class RenderEffect {
    public RenderEffect() {
    }
}
