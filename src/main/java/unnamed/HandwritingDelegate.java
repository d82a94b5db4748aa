package unnamed;

import android.view.inputmethod.InputConnection;

/** The input connection a text field's handwriting gestures are handed on to. */
public interface HandwritingDelegate extends InputConnection {
}
