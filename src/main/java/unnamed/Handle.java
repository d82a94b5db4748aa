package unnamed;

/**
 * Something held open until its holder releases it.
 */
public interface Handle {
    /** Releases what the handle holds. */
    void close();
}
