package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Opens the activity of a text-processing app (one that handles ACTION_PROCESS_TEXT) on the text
 * selected, telling it whether it may give back a replacement.
 */
public final class AppLauncher {
    /** text's part in range (a packed CancelResult range) goes to resolveInfo's activity. */
    public void launch(Context context, ResolveInfo resolveInfo, Boolean editable, CharSequence text, CancelResult range) {
        int start = CancelResult.minOf(range.packedValue);
        int end = CancelResult.maxOf(range.packedValue);
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(start, end).toString());
        context.startActivity(intent);
    }
}
