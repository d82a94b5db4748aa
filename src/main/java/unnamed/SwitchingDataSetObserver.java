package unnamed;

import android.database.DataSetObserver;

/**
 * Forwards data-set notifications to the owning object.
 * The {@code kind} field selects between an item adapter (which just redraws) and
 * a popup (which dismisses or updates itself).
 */
public final class SwitchingDataSetObserver extends DataSetObserver {

    /** 0 = item adapter (ItemAdapter), any other value = popup (PopupDialog). */
    public final int kind;

    /** The adapter or popup that is notified of changes. */
    public final Object target;

    public SwitchingDataSetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // target must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) target;
                // The flag is set before notifying so the redraw sees it.
                adapter.dirty = true;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                PopupDialog popup = (PopupDialog) target;
                // A hidden popup is left untouched; only a showing one updates.
                if (popup.window.isShowing()) {
                    popup.update();
                }
                break;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) target;
                // The flag is cleared before the invalidation notice, mirroring onChanged.
                adapter.dirty = false;
                adapter.notifyDataSetInvalidated();
                break;
            }
            default:
                ((PopupDialog) target).dismiss();
                break;
        }
    }
}
