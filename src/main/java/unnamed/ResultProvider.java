/*
 * Reads a fixed slice of a ReadSource, given by offset and count, each time a result is requested,
 * and nothing is cached between calls.
 */
package unnamed;

import java.io.IOException;

public class ResultProvider implements Readable, Encodable {
    public final int count;
    public final ReadSource source;
    public final int offset;

    public ResultProvider(int offset, int count, ReadSource source) {
        this.offset = offset;
        this.count = count;
        this.source = source;
    }

    @Override
    public BitStringBase readResult() throws IOException {
        return this.source.read(this.offset, this.count);
    }

    @Override
    public final BitStringBase toPrimitive() {
        try {
            return readResult();
        } catch (IOException error) {
            // Turns the checked IOException into an unchecked one that keeps only its message.
            throw new WrappedIllegalStateException(error.getMessage(), 0);
        }
    }
}
