package unnamed;

/**
 * A receiver of items that batches them: items already waiting at the source are drained into the
 * buffer with each one received (see SuspendWork case 12). In a lazy list it is the scope of the
 * items.
 */
public final class Collector {
    /** Where a batch is gathered (an ItemDeque). */
    public final Object buffer;
    /** Where waiting items are polled from (a Source). */
    public final Object source;
    /** Receives each gathered batch (an ActionFunction2 taking the buffer). */
    public final Object onBatch;

    public Collector(Object buffer, Object source, Object onBatch) {
        this.buffer = buffer;
        this.source = source;
        this.onBatch = onBatch;
    }
}
