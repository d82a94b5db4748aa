package unnamed;

import android.widget.TextView;

/**
 * The emoji helper of one text view that EmojiTextViewHelper hands its calls to once emoji support
 * is set up; it records whether emoji processing is enabled (at first it is).
 */
public final class FilterHelper extends CursorUtils {
    public final TextView textView;
    public boolean enabled = true;

    public FilterHelper(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
