package unnamed;

import android.hardware.camera2.CaptureResult;

/** The result of one captured frame: the camera's capture result. */
public final class FrameResult {
    public final CaptureResult captureResult;

    public FrameResult(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
