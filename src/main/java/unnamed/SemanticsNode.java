package unnamed;

/** A node whose state a traversal collects (as the lazy layout's prefetch state). */
public interface SemanticsNode {
}
