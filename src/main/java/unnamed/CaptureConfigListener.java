package unnamed;

/** Told when a capture configuration has been updated. */
public interface CaptureConfigListener {
    void onUpdate(CaptureConfig config);
}
