package unnamed;

import android.hardware.camera2.CaptureResult;

/** A completed capture's metadata: the camera's capture result. */
public final class CaptureMetadata {
    public final CaptureResult result;

    public CaptureMetadata(CaptureResult result) {
        this.result = result;
    }
}
