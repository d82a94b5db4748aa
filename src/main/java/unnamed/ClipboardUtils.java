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

    /** Puts {@code text} on the clipboard of {@code manager} under {@code label} (nothing without a manager). */
    public static void copyToClipboard(ClipboardManager manager, String label, String text) {
        if (manager != null) {
            manager.setPrimaryClip(android.content.ClipData.newPlainText(label, text));
        }
    }
}
