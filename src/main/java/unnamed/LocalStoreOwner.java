package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The composition local of the view-model store owner (LocalViewModelStoreOwner): what provides
 * it wins; else the owner tagged on the host view or one of its ancestors; else the host's
 * context (an activity) when it is an owner.
 */
public final class LocalStoreOwner {
    /** Provided by a nav host for the entry it shows; null where nothing provides it. */
    public static final LocalKey local = new LocalKey(1, new SwitchSupplier(0));

    private LocalStoreOwner() {
    }

    /** The current owner, or null when there is none. */
    public static ViewModelStoreOwner current(Composer composer) {
        Object provided = composer.consume(local);
        if (provided instanceof ViewModelStoreOwner) {
            return (ViewModelStoreOwner) provided;
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        ViewModelStoreOwner tagged = ViewModelStoreOwners.find(view);
        if (tagged != null) {
            return tagged;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        while (context != null) {
            if (context instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
