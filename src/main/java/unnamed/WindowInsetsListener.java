/*
 * Callback that receives a view and a WindowInsetsState and returns a WindowInsetsState for that
 * view.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
