package unnamed;

import android.widget.BaseAdapter;

/** A list adapter over data that can change or go (a cursor's): {@link #dirty} while it is valid. */
public abstract class ItemAdapter extends BaseAdapter {
    /** Whether the data is valid: set when it changed, cleared when it was invalidated. */
    public boolean dirty;
}
