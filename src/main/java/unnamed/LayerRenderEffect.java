package unnamed;

/** The render effect a graphics layer applies (none is applied: GraphicsLayerImpl gives null). */
public class LayerRenderEffect extends RenderEffect {
}
