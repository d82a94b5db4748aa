/*
 * When invoked with a dialog handle, launches the stored ResolveInfo through the shared PinField
 * launcher and then closes the dialog. The launcher gets the context, flag, label and a
 * CancelResult built from the stored timestamp.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements ActionFunction2 {
    public final CharSequence label;
    public final boolean flag;
    public final Context context;
    public final long timestamp;
    public final ResolveInfo resolveInfo;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHandle handle = (DialogHandle) obj;
        AppLauncher a = PinField.launcher;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean bool = this.flag;
        CharSequence label = this.label;
        CancelResult cancelResult = new CancelResult(this.timestamp);
        // The launch runs first; if it throws, close is never reached and the dialog stays open.
        a.launch(context, resolveInfo, bool, label, cancelResult);
        handle.close();
        // Returns Unit whatever the launch did.
        return Unit.INSTANCE;
    }
}
