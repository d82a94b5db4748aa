/*
 * Connects a TextView's auto-size switch to state held by a ByteBufferCache built from the same
 * view. The XML path uses setEnabledInternal, and the public setter uses setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import net.tordario.wallet.R;

public final class TextViewAutoSizer {
    public final ByteBufferCache helper;
    public final TextView textView;

    public TextViewAutoSizer(TextView textView) {
        this.textView = textView;
        this.helper = new ByteBufferCache(textView);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean enabled;
        TextView textView = this.textView;
        TypedArray typedArray = textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0);
        try {
            // Attribute index 14 defaults to enabled when absent. recycle in finally releases the
            // array even if reading throws, and the value is applied only after that.
            if (typedArray.hasValue(14)) {
                enabled = typedArray.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            typedArray.recycle();
        }
        setAutoSizeEnabledInternal(enabled);
    }

    public final void setAutoSizeEnabled(boolean z) {
        ((CursorUtils) this.helper.state).setEnabled(z);
    }

    public final void setAutoSizeEnabledInternal(boolean z) {
        ByteBufferCache byteBufferCache = this.helper;
        ((CursorUtils) byteBufferCache.state).setEnabledInternal(z);
    }
}
