package unnamed;

import android.view.animation.Interpolator;

/** One insets animation: the inset types it moves, its interpolator and duration, and its progress. */
public final class AnimationState {
    public final int types;
    public final Interpolator interpolator;
    public final Controller controller;

    public AnimationState(int types, Interpolator interpolator, long durationMillis) {
        this.types = types;
        this.interpolator = interpolator;
        this.controller = new Controller(durationMillis);
    }

    /** The animation's progress, from 0 to 1. */
    public static final class Controller {
        public final long durationMillis;
        public float fraction;

        public Controller(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public long getDurationMillis() {
            return durationMillis;
        }
    }
}
