package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A source of queued items that a collector drains (a merged class; its other members are
 * written by their own callers' owners). Thread-safe.
 */
public class Source {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    /** Queues item (not null) for the collector. */
    public void offer(Object item) {
        queue.add(item);
    }

    /** Takes the oldest queued item, or EndMarker.INSTANCE when none is queued. */
    public Object poll() {
        Object item = queue.poll();
        return item == null ? EndMarker.INSTANCE : item;
    }
}
