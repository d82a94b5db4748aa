/*
 * Click handler whose behaviour is chosen by kind. Kinds 0 and 1 start a VIEW intent for a web
 * page, and kind 2 returns a new ContextModel for the context. Kind 3 deletes crash_log.txt from
 * the internal and external files directories. Any other value returns ItemUtils.create(context).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class ClickAction implements Action {
    public final int kind;
    public final Context context;

    public ClickAction(Context context, int kind) {
            this.kind = kind;
            this.context = context;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/sample-dev/sample-app")));
                    return unit;
                case 1:
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/sample-dev/sample-app/releases")));
                    return unit;
                case 2:
                    return new ContextModel(context);
                case 3:
                    try {
                        // Each deletion sits in its own try, so a failure on the internal copy
                        // still lets the external one be attempted. Errors are dropped and the
                        // result of delete is not checked.
                        new File(context.getFilesDir(), "crash_log.txt").delete();
                    } catch (Exception unused) {
                    }
                    try {
                        new File(context.getExternalFilesDir(null), "crash_log.txt").delete();
                    } catch (Exception unused2) {
                    }
                    return unit;
                default:
                    return ItemUtils.create(context);
            }
        }
}
