package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** Clipboard access. */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** Puts {@code text} on the system clipboard under {@code label}. */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(android.content.ClipData.newPlainText(label, text));
        }
    }
}
