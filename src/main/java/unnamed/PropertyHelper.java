package unnamed;

/** RenderNodeHelper under the name GraphicsLayerImpl sets the vertical scale by. */
public final class PropertyHelper extends RenderNodeHelper {
    private PropertyHelper() {
    }
}
