package unnamed;

/** Told about a drag gesture over a selectable text (a text drag observer). */
public interface ImportCallback2 {
    /** A drag started at position (PackedFloats x and y), adjusted by adjustment. */
    void onStart(long position, ScrollSink adjustment);

    /** The pointer moved by delta (PackedFloats x and y). */
    void onMove(long delta);

    /** The drag ended normally. */
    void onEnd();

    /** The drag was cancelled. */
    void onCancel();

    /** The pointer went up before a drag started. */
    void onAbort();

    /** The gesture state is reset before the next pointer goes down. */
    void onReset();
}
