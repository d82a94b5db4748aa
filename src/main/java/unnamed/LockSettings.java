package unnamed;

/**
 * The app lock's settings as a PIN-confirmed change of the unlock method sees them
 * (NfcSignerActions 5): the stored PIN, the unlock method kept in the node settings, and what
 * finishing the setup does.
 */
public final class LockSettings {
    /** Checks a PIN against the stored one. */
    public interface PinStore {
        /** Null when pin is right, else why it is refused. */
        String verify(char[] pin);
    }

    public final PinStore pinStore;
    public final NodeConfig settings;
    public final Action onFinished;

    public LockSettings(PinStore pinStore, NodeConfig settings, Action onFinished) {
        this.pinStore = pinStore;
        this.settings = settings;
        this.onFinished = onFinished;
    }

    /** Keeps the unlock method: "none", "pin" or "biometric". */
    public void setUnlockMethod(String method) {
        settings.setLockMode(method);
    }

    public void finishSetup() {
        onFinished.invoke();
    }
}
