package unnamed;

/** The scope a paged (lazy) list runs one item's content in; it is the first argument of item content. */
public interface PageScope {
}
