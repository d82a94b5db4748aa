package unnamed;

import androidx.core.widget.NestedScrollView;

/** The scroll feedback handler of API 35 and above, for the scroll view it was made for. */
public final class PlatformEdgeEffectHandler implements EdgeEffectHandler {
    public final NestedScrollView view;

    public PlatformEdgeEffectHandler(NestedScrollView view) {
        this.view = view;
    }
}
