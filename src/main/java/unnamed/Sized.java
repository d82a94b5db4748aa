package unnamed;

/**
 * Something with a size.
 */
public interface Sized {
}
