package unnamed;

/**
 * A pool of reusable objects, holding at most capacity of them.
 */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
