package unnamed;

import androidx.core.widget.NestedScrollView;

/** The platform's edge-effect handler (API 35 and above), for the scroll view it was made for. */
public final class PlatformEdgeEffectHandler implements EdgeEffectHandler {
    public final NestedScrollView view;

    public PlatformEdgeEffectHandler(NestedScrollView view) {
        this.view = view;
    }
}
