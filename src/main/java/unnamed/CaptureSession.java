package unnamed;

import java.util.Map;

/** An open camera capture session that accepts capture requests. */
public interface CaptureSession {
    /**
     * Submits a request carrying {@code parameters} (CaptureRequest keys to values) in
     * {@code mode}, with the zoom settings {@code zoom} asks for.
     */
    CaptureFuture submit(Map parameters, CaptureMode mode, ZoomMode zoom);
}
