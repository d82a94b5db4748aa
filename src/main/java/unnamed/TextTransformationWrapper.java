/*
 * Wraps an optional TransformationMethod. Outside edit mode it applies the delegate, then lets
 * TextScaler add spans over the whole text when its mode is 1; focus changes go only to the
 * delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TextTransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TextTransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the text is returned untouched and the delegate is skipped.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            source = delegate.getTransformation(source, view);
        }
        // A null result from the delegate skips the scaling step.
        if (source != null && TextScaler.getInstance().getMode() == 1) {
            TextScaler scaler = TextScaler.getInstance();
            return scaler.applySpans(0, source.length(), 0, source);
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
