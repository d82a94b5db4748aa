package unnamed;

import java.util.AbstractList;

/** A read-only List view of an ItemList (it follows later changes of the list). */
public final class ListSnapshot extends AbstractList<Object> {
    public final ItemList list;
    public final int kind;

    public ListSnapshot(ItemList list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
        return list.content[index];
    }

    @Override
    public int size() {
        return list.size;
    }
}
