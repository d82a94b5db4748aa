package unnamed;

import java.util.NoSuchElementException;

/** Helpers over byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** The last byte of the array; an empty array throws NoSuchElementException. */
    public static byte last(byte[] bytes) {
        if (bytes.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return bytes[bytes.length - 1];
    }
}
