package unnamed;

/**
 * The template a map or an options bundle is built from.
 */
public interface Template {
}
