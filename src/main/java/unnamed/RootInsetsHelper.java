package unnamed;

import android.view.View;

public abstract class RootInsetsHelper {
    /** The view's root window insets (WindowInsetsHelper2), as the insets animation keeps them; null when unattached. */
    public static InsetsCompat getRootWindowInsets(View view) {
        InsetsWrapper root = WindowInsetsHelper2.getRootInsets(view);
        return root == null ? null : InsetsCompat.toCompat(view, root.toPlatform());
    }
}
