package unnamed;

/** Number helpers: clamping into a range and normalizing degrees. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value limited to min..max; IllegalArgumentException when max is less than min. */
    public static int clampInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** The value limited to min..max; IllegalArgumentException when max is less than min. */
    public static float clampFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** The angle in degrees brought into 0..359, e.g. -90 gives 270 and 450 gives 90. */
    public static int normalize(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    /**
     * True for failures a caller must not swallow: virtual machine errors, linkage errors, thread
     * interruption and coroutine cancellation. Anything else is a normal (recoverable) failure.
     */
    public static boolean isFatal(Throwable failure) {
        return failure instanceof VirtualMachineError || failure instanceof LinkageError
                || failure instanceof InterruptedException
                || failure instanceof java.util.concurrent.CancellationException;
    }
}
