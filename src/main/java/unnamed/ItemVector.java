package unnamed;

import java.util.Arrays;

/** A growable array of items: items[0..size) are in use. */
public final class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public ItemVector() {
        this(new Object[16]);
    }

    /** Appends item. */
    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    /** Inserts item at index, moving the later items up. */
    public void add(int index, Object item) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
        add(null);
        System.arraycopy(items, index, items, index + 1, size - 1 - index);
        items[index] = item;
    }

    /** Removes and returns the item at index, moving the later items down. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - 1 - index);
        items[--size] = null;
        return item;
    }

    /** Removes the first occurrence of item; whether it was there. */
    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
        return items[index];
    }

    /** Removes every item. */
    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
