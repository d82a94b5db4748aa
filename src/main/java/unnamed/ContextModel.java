package unnamed;

import android.content.Context;

/**
 * A view model bound to the application's context (ClickAction kind 2 makes it, as a view-model
 * initializer).
 */
public final class ContextModel extends CloseableViewModel {
    public final Context context;

    public ContextModel(Context context) {
        this.context = context.getApplicationContext();
    }
}
