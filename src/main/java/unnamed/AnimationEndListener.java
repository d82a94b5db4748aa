/*
 * Marks an insets animation complete by setting its controller's progress fraction to 1 when the
 * value animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Completes an insets animation when its value animator ends. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationState animation;
    public final View view;

    public AnimationEndListener(AnimationState animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cut-short animation still reads
        // as complete.
        animation.controller.setFraction(1.0f);
    }
}
