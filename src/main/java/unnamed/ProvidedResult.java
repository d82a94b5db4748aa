package unnamed;

/**
 * A result that a ResultProvider2 creates.
 */
public interface ProvidedResult {
}
