package unnamed;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;

/** Sizing and writing helpers of the FFI sequence and map converters. */
public final class SetupUtils {
    private SetupUtils() {
    }

    /** The sum of the sizes. */
    public static long totalSize(Iterable<Long> sizes) {
        long sum = 0L;
        for (Long size : sizes) {
            sum += size;
        }
        return sum;
    }

    /**
     * Writes the element count as a 4-byte int at the buffer position, then returns an iterator
     * over the elements for the caller to write them.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> elements, ByteBuffer buf) {
        buf.putInt(elements.size());
        return elements.iterator();
    }
}
