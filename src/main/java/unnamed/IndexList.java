package unnamed;

/** A list of ids with room for capacity of them to begin with; the first count are in use. */
public final class IndexList {
    public long[] ids;
    public int count;

    public IndexList(int capacity) {
        this.ids = new long[capacity];
    }
}
