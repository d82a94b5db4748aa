package unnamed;

import java.util.AbstractList;

/**
 * The base of the app's own lists: a java.util list that subclasses give get and size.
 */
public abstract class AbstractListBase extends AbstractList {
}
