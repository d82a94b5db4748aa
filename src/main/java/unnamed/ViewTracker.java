package unnamed;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/** The views currently attached to a composition. */
public final class ViewTracker {
    public final Set<View> views = new LinkedHashSet<>();

    public void attach(View view) {
        views.add(view);
    }

    public void detach(View view) {
        views.remove(view);
    }
}
