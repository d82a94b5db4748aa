package unnamed;

import java.util.List;

/**
 * State of an export of entries to a wallet: the entries still to write, a flag set for a moment
 * after all of them were written, and two values the export body passes through unchanged.
 */
public final class ExportState {
    /** The entries to write, in order. */
    public final List<String> items;
    /** Passed through unchanged by copy when not given. */
    public final Object info;
    /** True for a short while after every entry was written. */
    public final boolean saved;
    /** Passed through unchanged by copy when not given. */
    public final Object error;

    public ExportState(List<String> items, Object info, boolean saved, Object error) {
        this.items = items;
        this.info = info;
        this.saved = saved;
        this.error = error;
    }

    /**
     * Returns a copy of state with the given values; a set bit of mask (1 items, 2 info, 4 saved,
     * 8 error) keeps that field of state instead.
     */
    @SuppressWarnings("unchecked")
    public static ExportState copy(ExportState state, List items, Object info, boolean saved, Object error, int mask) {
        return new ExportState(
                (mask & 1) != 0 ? state.items : (List<String>) items,
                (mask & 2) != 0 ? state.info : info,
                (mask & 4) != 0 ? state.saved : saved,
                (mask & 8) != 0 ? state.error : error);
    }
}
