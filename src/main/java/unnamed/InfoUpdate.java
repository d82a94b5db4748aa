package unnamed;

/**
 * Shows on the main thread what a card read without its spend code told (kind 4: the sweep
 * screen's status gets the card description and its slot address, the error is cleared and the
 * screen stops waiting for a card).
 */
public final class InfoUpdate implements Runnable {
    public final CardInfo info;
    public final MutableStateHolder status;
    public final MutableStateHolder error;
    /** Boolean: the screen waits for a card. */
    public final MutableStateHolder waiting;
    public final int kind;

    public InfoUpdate(CardInfo info, MutableStateHolder status, MutableStateHolder error, MutableStateHolder waiting, int kind) {
        this.info = info;
        this.status = status;
        this.error = error;
        this.waiting = waiting;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = info.address != null ? info.data + "\nSlot address: " + info.address : info.data + "\nThe current slot is unused";
        status.setValue(text);
        error.setValue(null);
        waiting.setValue(Boolean.FALSE);
    }
}
