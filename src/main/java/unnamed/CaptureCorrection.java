package unnamed;

/**
 * Unpacks a use case's options into a capture request being built (CameraX's capture option
 * unpacker); subclasses add the corrections of a device. The base adds nothing.
 */
public class CaptureCorrection {
    public void apply(CaptureConfig captureConfig, CaptureCallback captureCallback) {
    }
}
