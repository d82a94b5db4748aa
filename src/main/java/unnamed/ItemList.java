package unnamed;

import java.util.Arrays;

/**
 * A growable array list (MutableVector): content holds the first size elements; view caches a
 * list view of it.
 */
public final class ItemList {
    public Object[] content = new Object[16];
    public int size;
    public ListSnapshot view;

    public boolean isEmpty() {
        return size == 0;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    /** Inserts element at index (0..size), moving the later ones up. */
    public void add(int index, Object element) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    /** Removes the first element identical to element; returns whether one was there. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the element at index, moving the later ones down. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
