/*
 * Reads the first item of the system's primary clip as plain text, returning null when there is no
 * clipboard service, no clip, or a clip with no items.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** The system clipboard as the UI reads it. */
public final class ClipboardHolder implements ClipSource {
    public final Context context;

    public ClipboardHolder(Context context) {
        this.context = context;
    }

    @Override
    public ClipData getText() {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        // coerceToText turns a non-text item, such as a URI or an intent, into text using context.
        CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? null : new ClipData(text.toString());
    }
}
