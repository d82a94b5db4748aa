package unnamed;

import java.util.Objects;

/**
 * The state of a prepare-and-broadcast screen: a status line, a notice, an error, whether work
 * runs, the txid once broadcast, the prepared transaction and whether the flow is finished.
 */
public final class PickerState {
    public final String status;
    public final String notice;
    public final String error;
    public final boolean isLoading;
    public final String broadcastTxid;
    public final PickerItem draft;
    public final boolean finished;

    public PickerState(String status, String notice, String error, boolean isLoading, String broadcastTxid,
                       PickerItem draft, boolean finished) {
        this.status = status;
        this.notice = notice;
        this.error = error;
        this.isLoading = isLoading;
        this.broadcastTxid = broadcastTxid;
        this.draft = draft;
        this.finished = finished;
    }

    /** The state before anything is prepared. */
    public static PickerState initial() {
        return new PickerState(null, null, null, false, null, null, false);
    }

    /**
     * A copy with the given values, except that each set mask bit keeps the current field: 1
     * status, 2 notice, 4 error, 8 isLoading, 16 broadcastTxid. The draft and finished flag are
     * always kept.
     */
    public static PickerState copy(PickerState state, String status, String notice, String error, boolean isLoading,
                                   String broadcastTxid, int mask) {
        return new PickerState((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.notice : notice,
                (mask & 4) != 0 ? state.error : error, (mask & 8) != 0 ? state.isLoading : isLoading,
                (mask & 16) != 0 ? state.broadcastTxid : broadcastTxid, state.draft, state.finished);
    }

    /** A copy holding draft (null to drop it). */
    public PickerState withDraft(PickerItem draft) {
        return new PickerState(status, notice, error, isLoading, broadcastTxid, draft, finished);
    }

    /** A copy that is finished after broadcasting txid. */
    public PickerState finishedWith(String txid) {
        return new PickerState(status, notice, null, false, txid, draft, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PickerState)) {
            return false;
        }
        PickerState s = (PickerState) other;
        return Objects.equals(status, s.status) && Objects.equals(notice, s.notice) && Objects.equals(error, s.error)
                && isLoading == s.isLoading && Objects.equals(broadcastTxid, s.broadcastTxid)
                && Objects.equals(draft, s.draft) && finished == s.finished;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, notice, error, isLoading, broadcastTxid, draft, finished);
    }
}
