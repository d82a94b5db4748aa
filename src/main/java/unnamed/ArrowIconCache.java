package unnamed;

/** Static helpers shared by several layers (popup placement, component builders). */
public final class ArrowIconCache {
    /** The right-arrow icon (AutoMirrored.Filled.KeyboardArrowRight), once a screen has built it. */
    public static VectorImage keyboardArrowRight;

    private ArrowIconCache() {
    }

    /** A size in dp: width's float bits in the high 32 bits, height's in the low 32. */
    public static long dpSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * Position along one axis for a popup of size {@code size} that wants to start at
     * {@code start} inside a window of size {@code window}. Kept inside the window when it fits;
     * a popup larger than the window starts at 0. With {@code startToEnd} false (right-to-left),
     * a popup that would overflow the end is flipped to end at {@code start} instead.
     */
    public static int alignPosition(int start, int size, int window, boolean startToEnd) {
        int pos = start;
        if (!startToEnd && pos + size > window) {
            pos = start - size;
        }
        if (pos + size > window) {
            pos = window - size;
        }
        return Math.max(pos, 0);
    }

    /** Throws IllegalStateException naming {@code type} when a builder requirement was not set. */
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Cancels the job of {@code context} (if it has one) with {@code cause}; a null cause becomes
     * a plain CancellationException. Children of that job are cancelled with it.
     */
    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** {@link #cancel}, under the name an executor dispatcher uses when its executor rejects a block. */
    public static void completeExceptionally(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        cancel(context, cause);
    }

    /**
     * Throws the job's CancellationException when the job of {@code context} is no longer active
     * (cancelled or completed); does nothing when the context has no job.
     */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /**
     * Decodes text made only of hex digit pairs (either case) into bytes; null when the text is
     * empty, has an odd length or holds a non-hex character. "0aFF" gives {10, -1}.
     */
    public static byte[] tryDecodeHex(String text) {
        if (text == null || text.isEmpty() || text.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[text.length() / 2];
        for (int k = 0; k < out.length; k++) {
            int hi = Character.digit(text.charAt(2 * k), 16);
            int lo = Character.digit(text.charAt(2 * k + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[k] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
