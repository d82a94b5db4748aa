package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Starts an insets animation's value animator (RunnerAttachListener runs it on the next draw pass). */
public final class AnimationRunner implements Runnable {
    public final View view;
    public final AnimationState animation;
    public final AnimationBounds bounds;
    public final ValueAnimator animator;

    public AnimationRunner(View view, AnimationState animation, AnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
