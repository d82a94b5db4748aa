package unnamed;

/**
 * Shows on the main thread what a card read without its spend code told (kind 4: the sweep
 * screen's status gets the card description and its slot address, the error is cleared and the
 * screen stops waiting for a card); a slot in use then has its balance loaded by the sweep's view
 * model and shown under it.
 */
public final class InfoUpdate implements Runnable {
    public final CardInfo info;
    public final MutableStateHolder status;
    public final MutableStateHolder error;
    /** Boolean: the screen waits for a card. */
    public final MutableStateHolder waiting;
    public final MessageSink sink;
    public final int kind;

    public InfoUpdate(CardInfo info, MutableStateHolder status, MutableStateHolder error, MutableStateHolder waiting, MessageSink sink) {
        this.info = info;
        this.status = status;
        this.error = error;
        this.waiting = waiting;
        this.sink = sink;
        this.kind = 4;
    }

    @Override
    public void run() {
        String text = info.address != null ? info.data + "\nSlot address: " + info.address : info.data + "\nThe current slot is unused";
        status.setValue(info.pubkey != null ? text + "\nSlot balance: loading..." : text);
        error.setValue(null);
        waiting.setValue(Boolean.FALSE);
        if (info.pubkey != null) {
            SweepWorkersKt.showSlotBalance(sink, info.pubkey, status, text);
        }
    }
}
