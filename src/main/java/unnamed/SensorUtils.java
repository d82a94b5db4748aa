package unnamed;

/** Camera sensor helpers. */
public final class SensorUtils {
    private SensorUtils() {
    }

    /** Refuses sensor pixel modes on an output configuration: the app's camera path does not support them. */
    public static void error() {
        throw new UnsupportedOperationException("sensorPixelModesUsed is not supported");
    }
}
