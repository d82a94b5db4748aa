// Stands in for androidx.core.widget.NestedScrollView of androidx.core (an AAR): the type that the
// first commit's nested-scroll callbacks and scroll-input helpers name. The app's screens don't use
// it; the platform's View gives the velocity hint they set.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A scrolling container for one child. */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
