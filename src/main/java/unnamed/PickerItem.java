package unnamed;

/** A transaction prepared for broadcast: the engine's transaction and its summary for the screen. */
public final class PickerItem {
    public final Object transaction;
    public final String summary;

    public PickerItem(Object transaction, String summary) {
        this.transaction = transaction;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "PickerItem(summary=" + summary + ")";
    }

    /**
     * The transaction as raw hex, the form it is checked and broadcast in; the draft of the raw
     * transaction screen holds the text the user entered (ClassCastException for any other draft).
     */
    public String rawTx() {
        return (String) transaction;
    }
}
