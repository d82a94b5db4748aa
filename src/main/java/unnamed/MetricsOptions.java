package unnamed;

/**
 * Options of a window metrics computation.
 */
public interface MetricsOptions {
}
