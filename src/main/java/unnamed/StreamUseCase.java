/*
 * Holds one camera stream use-case constant as a long, printed by toString.
 */
package unnamed;

/** A camera stream's use case (CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_*). */
public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Value 3 gives "StreamUseCase(3)".
        return "StreamUseCase(" + value + ")";
    }
}
