/*
 * Routes a TextView's filter, all-caps and enabled changes to a FilterHelper only when emoji
 * support is configured. Until then, filters pass through unchanged and all-caps calls have no
 * effect.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper extends CursorUtils {
    public final FilterHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new FilterHelper(textView);
    }

    @Override // unnamed.CursorUtils
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiSupport.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.getFilters(inputFilterArr);
    }

    @Override // unnamed.CursorUtils
    public final void setAllCaps(boolean z) {
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override // unnamed.CursorUtils
    public final void setEnabled(boolean z) {
        if (EmojiSupport.isConfigured()) {
            this.helper.setEnabled(z);
        } else {
            // When unconfigured, the flag is still stored on the helper, but the helper's setter
            // is not called.
            this.helper.enabled = z;
        }
    }

    @Override // unnamed.CursorUtils
    public final void setEnabledInternal(boolean z) {
        // Always writes the flag directly, skipping both the configuration check and the setter.
        this.helper.enabled = z;
    }
}
