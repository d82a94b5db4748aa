package unnamed;

/** The callers waiting for their rectangles to be scrolled into view, oldest first. */
public final class OperationCompletion {
    /** The waiting callers (Waiter), oldest first; the newest is served first. */
    public final ItemVector queue = new ItemVector(new Waiter[16]);

    /** Queues a waiter. */
    public void enqueue(Waiter waiter) {
        queue.add(waiter);
    }

    /** Removes a waiter that stopped waiting (cancelled); whether it was queued. */
    public boolean remove(Waiter waiter) {
        return queue.remove(waiter);
    }
}
