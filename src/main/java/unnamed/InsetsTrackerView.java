package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view that re-applies the edge-to-edge setup when the configuration
 * (and so perhaps dark mode) changes.
 */
public final class InsetsTrackerView extends View {
    public final EdgeToEdgeController controller;

    public InsetsTrackerView(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
