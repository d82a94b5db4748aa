package unnamed;

/**
 * A result that a request's listeners receive once it completes.
 */
public interface ResultEvent {
}
