package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Small functions of the edge-to-edge setup, chosen by kind. Kind 9 tells from the resources
 * whether the UI is in dark (night) mode.
 */
public final class ScrimDetector implements ActionFunction2 {
    public final int kind;

    public ScrimDetector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 9: {
                Resources resources = (Resources) input;
                int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
            }
            default:
                throw new IllegalArgumentException("unknown scrim function " + kind);
        }
    }
}
