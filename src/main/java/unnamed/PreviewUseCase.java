package unnamed;

/** Use case: Preview stream shown on screen. */
public class PreviewUseCase extends CameraUseCase {
    /** Flash mode the preview's requests use (0 auto, 1 on, 2 off, 3 torch). */
    public int flashMode = 2;
    /** Whether the last flash change must be applied to the running session. */
    public boolean flashUpdatePending;

    /** Sets the flash mode; with applyNow the running session picks it up on its next request. */
    public void updateFlashMode(int flashMode, boolean applyNow) {
        this.flashMode = flashMode;
        this.flashUpdatePending = applyNow;
    }
}
