/*
 * Wraps an input connection for a TextView so surrounding-text deletes are first offered to
 * DrawContext.handleDelete on the view's editable text; the constructor also lets InputHelper
 * update the editor info when it is enabled.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class TextViewInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public TextViewInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        super(target, false);
        this.textView = textView;
        if (InputHelper.isEnabled()) {
            InputHelper.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The wrapped connection runs only when handleDelete returns false; the code-point variant
        // below passes true as the last argument.
        return DrawContext.handleDelete(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return DrawContext.handleDelete(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
