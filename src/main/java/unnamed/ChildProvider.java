package unnamed;

/**
 * A node that hands out its children by index.
 */
public interface ChildProvider {
    ChildProvider getChild(int index);
}
