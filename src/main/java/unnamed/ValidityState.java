package unnamed;

/** Whether a session configuration is consistent enough to open a capture session with. */
public enum ValidityState {
    VALID,
    INVALID;

    public boolean isValid() {
        return this == VALID;
    }
}
