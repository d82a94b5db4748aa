package unnamed;

/**
 * Told about a drag gesture over a selectable text (a text drag observer). The start of a drag,
 * which carries the selection adjustment, is declared by its own callers' owners.
 */
public interface ImportCallback2 {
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
