/*
 * Iterates the lines of a BufferedReader lazily: hasNext reads at most one line ahead into
 * nextLine, and next hands that line out and clears it so the following hasNext reads again. Once
 * readLine returns null, done stops any further reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, PersistentIteratorBase {
    public final LineSource source;
    public String nextLine;
    public boolean done;

    public LineIterator(LineSource source) {
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        try {
            String str = this.nextLine;
            if (str == null && !this.done) {
                String line = ((BufferedReader) this.source.reader).readLine();
                String line2 = line;
                this.nextLine = line;
                if (line2 == null) {
                    this.done = true;
                } else {
                    str = line2;
                }
            }
            return str != null;
        } catch (Throwable th) {
            // An IOException from readLine leaves unwrapped through this generic rethrow, since
            // hasNext cannot declare checked exceptions.
            throw rethrow(th);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        String str = this.nextLine;
        // Clearing the buffer makes the next hasNext read a new line; without it the same line
        // would repeat forever.
        this.nextLine = null;
        return str;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
