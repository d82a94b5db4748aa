/*
 * Passes insets to the view's dispatchApplyWindowInsets and returns the insets that call yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Small wrapper for dispatchApplyWindowInsets.
 */
public abstract class WindowInsetsDispatch {

  public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
    int phase = InsetsConstants.value;
    return view.dispatchApplyWindowInsets(windowInsets);
  }
}
