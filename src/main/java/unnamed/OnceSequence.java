package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** A sequence that can be iterated only once; a second iterator call throws. */
public final class OnceSequence implements Iterable<Object> {
    private final Iterable<?> source;
    private final AtomicBoolean used = new AtomicBoolean();

    public OnceSequence(Iterable<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (used.getAndSet(true)) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return (Iterator<Object>) source.iterator();
    }
}
