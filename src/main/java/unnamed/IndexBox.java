package unnamed;

/** A mutable int handed to a change-list operation (where in the children its nodes go). */
public final class IndexBox {
    public int value;

    public IndexBox(int value) {
        this.value = value;
    }
}
