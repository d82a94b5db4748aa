package unnamed;

/**
 * Holds the state a paged list keeps per key (which page is open). {@link PageStateAction} hands
 * it, with the key, to the list's pager callback.
 */
public interface KeyStateHolder {
}
