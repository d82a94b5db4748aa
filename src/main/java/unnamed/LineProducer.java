/*
 * Yields a BufferedReader's lines one at a time when index is 1, and iterator throws for any other
 * index. Each iterator reads lazily: hasNext reads one line ahead and holds it until next hands it
 * out, so repeated hasNext calls consume nothing extra.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Sources of values read one by one, chosen by index. 1: the lines of a BufferedReader. */
public final class LineProducer implements Iterable<Object> {
    private final Object source;
    private final int index;

    public LineProducer(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Iterator<Object> iterator() {
        if (index != 1) {
            throw new IllegalStateException("Unknown producer " + index);
        }
        BufferedReader reader = (BufferedReader) source;
        return new Iterator<Object>() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so an IOException from
                        // readLine is rethrown unchecked.
                        throw new UncheckedIOException(e);
                    }
                    // Once readLine returns null, done stops any further reads, so hasNext keeps
                    // answering false at end of stream.
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
