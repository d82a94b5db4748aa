package unnamed;

/** A capture request a capture listener (PlayerEventListener.onCaptureCompleted) is told about. */
public interface CaptureRequestInfo {
}
