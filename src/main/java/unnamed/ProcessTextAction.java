package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

/**
 * The click of a text menu item for a process-text activity: starts that activity with the
 * selected part of the text (ACTION_PROCESS_TEXT), read-only unless the text is editable.
 */
public final class ProcessTextAction implements ActionFunction2 {
    private final Context context;
    private final ResolveInfo info;
    private final boolean editable;
    private final CharSequence text;
    private final long selection;

    public ProcessTextAction(Context context, ResolveInfo info, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.info = info;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    /** Starts the activity (the argument, the menu session, is not needed). */
    @Override
    public Object invoke(Object session) {
        int start = Math.min(TextRanges.start(selection), TextRanges.end(selection));
        int end = Math.max(TextRanges.start(selection), TextRanges.end(selection));
        ActivityInfo activity = info.activityInfo;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(activity.packageName, activity.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(start, end).toString())
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
