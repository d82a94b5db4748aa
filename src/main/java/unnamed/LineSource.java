package unnamed;

/**
 * The source of a LineIterator: a BufferedReader, read a line at a time.
 */
public final class LineSource {
    public final Object reader;

    public LineSource(java.io.BufferedReader reader) {
        this.reader = reader;
    }
}
