/*
 * Forwards a scroll velocity and a stylus handwriting flag to platform calls.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollInputCompat {
    public static void setScrollVelocity(NestedScrollView nestedScrollView, float f) {
        // A LinkageError is swallowed, so the call then has no effect.
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError e) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
