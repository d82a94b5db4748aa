/*
 * On each frame of a value animator, hands the animator's progress to the insets animation's
 * controller as its fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves an insets animation's progress with its value animator's frames. */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationState animation;
    public final InsetsCompat target;
    public final InsetsCompat start;
    public final int types;
    public final View view;

    public InsetsUpdateListener(AnimationState animation, InsetsCompat target, InsetsCompat start, int types, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedFraction has already passed through the animator's interpolator, so the
        // controller follows the eased curve rather than elapsed time.
        animation.controller.setFraction(animator.getAnimatedFraction());
    }
}
