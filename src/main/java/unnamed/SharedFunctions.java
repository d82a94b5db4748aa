package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Helpers of the hw_psbt screen's composable body. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * An action that hides the soft keyboard of the host view and drops its focus, remembered per
     * view (the same instance while the view stays).
     */
    public static Action rememberHideAction(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        boolean changed = composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = (Action) () -> {
                View focused = view.findFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                InputMethodManager manager = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        return (Action) remembered;
    }
}
