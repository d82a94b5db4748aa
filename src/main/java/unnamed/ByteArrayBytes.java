package unnamed;

/** Bytes backed by a whole array. */
public final class ByteArrayBytes extends CodedInput {
    public final byte[] bytes;

    public ByteArrayBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Index of the first byte in {@link #bytes}. */
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
