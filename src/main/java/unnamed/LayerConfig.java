package unnamed;

/**
 * The block that configures the graphics layer a child is placed on (alpha, translation...),
 * called with the layer's scope; null places the child without a layer of its own.
 */
public interface LayerConfig extends ActionFunction2 {
}
