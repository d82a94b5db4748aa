/*
 * Picks an edge-effect handler for a NestedScrollView once, at construction: the platform handler
 * on API 35 and later, a no-op stub below.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEdgeEffectFactory {
    public final EdgeEffectHandler edgeEffect;

    public ScrollEdgeEffectFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.edgeEffect = new PlatformEdgeEffectHandler(nestedScrollView);
        } else {
            this.edgeEffect = new NoOpStub(22);
        }
    }
}
