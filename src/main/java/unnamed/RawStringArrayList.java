package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The growable list that a {@link ReadOnlyStringList} shows: its elements as stored. */
public final class RawStringArrayList extends AbstractList {
    public final List elements = new ArrayList();

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
