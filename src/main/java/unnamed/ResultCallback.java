package unnamed;

/**
 * Receives one result. Several callbacks share this class, chosen by kind:
 * 1 and 2 run their action when the work completes; 8 is the activity's file-picker result,
 * recorded on its picker broker.
 */
public final class ResultCallback {
    public final Object target;
    public final int kind;
    /**
     * The uses of this callback still outstanding, with the generation they belong to in bits
     * 27-30 (a finishing use decrements it only while the generation is still its own).
     */
    public final PackedCounter counter = new PackedCounter();

    /** A callback that forwards results to target (kind 8: the activity). */
    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A callback that runs action (an Action) on completion. */
    public ResultCallback(int kind, Object action) {
        this.target = action;
        this.kind = kind;
    }

    /** The work finished: runs the action. */
    public final void onComplete() {
        switch (kind) {
            case 1:
            case 2:
                ((Action) target).invoke();
                return;
            default:
                throw new IllegalStateException("callback kind " + kind + " takes a result, not a completion");
        }
    }

    /** An activity result arrived for this callback's key. */
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 1:
            case 2:
                ((Action) target).invoke();
                return;
            case 8: {
                // The picked document (a Uri, or null when nothing was chosen) is recorded on the
                // broker's request in flight; triggerPickerCapture delivers it once the lock allows.
                PickerBroker broker = ((net.tordario.wallet.ui.MainActivity) target).getPickerBroker();
                synchronized (broker) {
                    PendingRequest pending = broker.pending;
                    if (pending != null && !pending.resultRecorded) {
                        broker.pending = PendingRequest.copy(pending, result == null ? null : result.toString(), pending.deliveryAuthorization, 0);
                    }
                }
                // A screen's request (PickerBroker.launch) gets its file now.
                if (broker.files.pending.getValue() != null) {
                    broker.deliver((net.tordario.wallet.ui.MainActivity) target);
                }
                return;
            }
            default:
                if (target instanceof ActionFunction2) {
                    ((ActionFunction2) target).invoke(result);
                    return;
                }
                throw new IllegalStateException("callback kind " + kind + " has no result target");
        }
    }
}
