/*
 * Reads newline-terminated lines from a BufferedReader under two limits: a cap on one line's
 * length and a cap on characters consumed. charsRead persists across readLine calls, so the total
 * limit spans the reader's whole lifetime.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

public final class BoundedLineReader {

    public long charsRead;

    public final BufferedReader reader;

    public final int maxLineLength;

    public final long maxTotalChars;

    public BoundedLineReader(BufferedReader reader, final int maxLineLength, long maxTotalChars) {
        super();
        this.reader = reader;
        this.maxLineLength = maxLineLength;
        this.maxTotalChars = maxTotalChars;
        // Both limits must be positive, otherwise construction fails.
        if (maxLineLength <= 0 || maxTotalChars <= 0L) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    // Reads one line, dropping a trailing "\r"; returns null at end of input when nothing was read.
    public final String readLine() throws IOException {
        // Initial capacity is capped at 4096, so a large maxLineLength does not preallocate a
        // large buffer.
        final StringBuilder lineBuilder = new StringBuilder(Math.min(maxLineLength, 4096));

        while (true) {
            final int nextChar = reader.read();
            if (nextChar == -1) {
                // Text at end of input without a final newline is still returned.
                return lineBuilder.length() == 0 ? null : StringUtils2.removeSuffix(lineBuilder.toString(), "\r");
            }

            // The newline and any "\r" count too: with maxTotalChars 5, "abcd\n" passes, but a
            // sixth character throws.
            charsRead++;
            if (charsRead > maxTotalChars) {
                throw new IOException("Response exceeds total input limit");
            }

            if (nextChar == 10) {
                break;
            }

            // Checked before appending, so exactly maxLineLength characters are allowed; a
            // trailing "\r" counts because it is stripped only on return.
            if (lineBuilder.length() == maxLineLength) {
                throw new IOException("Response line exceeds input limit");
            }

            lineBuilder.append((char) nextChar);
        }

        return StringUtils2.removeSuffix(lineBuilder.toString(), "\r");
    }
}
