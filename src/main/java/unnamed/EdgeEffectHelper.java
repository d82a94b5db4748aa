package unnamed;

import android.widget.EdgeEffect;

/** Edge-effect pull distance calls that exist from API 31 on. */
public final class EdgeEffectHelper {
    private EdgeEffectHelper() {
    }

    /** The effect's current pull distance. */
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    /** Pulls the effect and returns the part of deltaDistance it consumed. */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
