package unnamed;

/**
 * The card operation an NFC button starts (NfcAuthHandler kind 2): it is handed the button's
 * click, which carries the activity, its NFC adapter, the running flag and the button's states.
 */
public interface SyncTask {
    /** Starts the operation for the click; the click's running flag is already set. */
    void start(AuthAction click);
}
