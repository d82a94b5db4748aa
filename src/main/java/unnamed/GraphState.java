package unnamed;

/** The states a camera graph goes through, as reported to its state tracker. */
public enum GraphState {
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
