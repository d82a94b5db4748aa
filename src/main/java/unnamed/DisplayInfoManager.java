package unnamed;

import android.content.Context;

/** Display sizes for choosing camera output sizes; made from the application context. */
public final class DisplayInfoManager {
    public final Context context;

    public DisplayInfoManager(Context context) {
        this.context = context;
    }
}
