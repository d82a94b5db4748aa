package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlinx.coroutines.DisposableHandle;

/** A back handler in composition: while enabled, the system back runs onBack instead. */
public final class BackHandlers {
    private BackHandlers() {
    }

    /**
     * While enabled, registers onBack with the activity's back dispatcher (Android 13+) at the
     * highest priority; it is unregistered when enabled or onBack changes or this leaves
     * composition. Restartable on its own: ContentRecomposeFunction composes it again.
     */
    public static void handle(boolean enabled, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(0x4261636b);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Effects.disposeOnKeys2(Boolean.valueOf(enabled), onBack, scope -> {
            Activity activity = findActivity(context);
            if (!enabled || activity == null || Build.VERSION.SDK_INT < 33) {
                return null;
            }
            OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
            OnBackInvokedCallback callback = onBack::invoke;
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
            return (DisposableHandle) () -> dispatcher.unregisterOnBackInvokedCallback(callback);
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRecomposeFunction(enabled, onBack, changed, 0);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
