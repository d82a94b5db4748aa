package unnamed;

/**
 * An immutable list over an array, which it shares and never changes.
 */
public final class ArrayImmutableList extends ImmutableList {
    /** The empty list, shared. */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    public final Object[] array;

    public ArrayImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        DescriptorKeyFactory.checkElementIndex(index, array.length);
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Object[] backingArray() {
        return array;
    }

    @Override
    public int getStart() {
        return 0;
    }

    @Override
    public int getEnd() {
        return array.length;
    }
}
