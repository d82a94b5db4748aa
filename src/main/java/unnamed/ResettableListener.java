package unnamed;

/**
 * Listens to the events of a capture session and can be reset to its start.
 */
public interface ResettableListener {
    void handleEvent(CaptureEvent event);

    void reset();
}
