package unnamed;

import java.util.Iterator;

/**
 * A node whose children can be iterated.
 */
public interface IterableSource extends Iterable {
    @Override
    Iterator iterator();
}
