package unnamed;

/**
 * A source whose content can be read.
 */
public interface ReadableSource {
}
