package unnamed;

import android.view.animation.AnimationUtils;

/**
 * Merged class of runnables chosen by kind. Kind 1 is one frame of a list's edge auto-scroll
 * ({@link EdgeAutoScroller}): it starts the ramp when a scroll was just asked for, scrolls the list
 * by the distance the ramped velocity covers since the last frame, and posts itself for the next
 * frame until the ramp has ended or the list can't scroll further.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                EdgeAutoScroller scroller = (EdgeAutoScroller) target;
                if (!scroller.animating) {
                    return;
                }
                ScrollerState state = scroller.scroller;
                long now = AnimationUtils.currentAnimationTimeMillis();
                if (scroller.flinging) {
                    scroller.flinging = false;
                    state.startTime = now;
                    state.stopTime = -1L;
                    state.deltaTime = now;
                    state.stopValue = 0.5f;
                }
                boolean ended = state.stopTime > 0 && now > state.stopTime + state.effectiveRampDown;
                if (ended || !scroller.canScrollInDirection()) {
                    scroller.animating = false;
                    return;
                }
                float value = state.computeValue(now);
                float share = -4.0f * value * value + 4.0f * value;
                long elapsed = now - state.deltaTime;
                state.deltaTime = now;
                scroller.listView.scrollListBy((int) (elapsed * share * state.targetVelocityY));
                scroller.view.postOnAnimation(this);
                return;
            }
            default:
                throw new IllegalStateException("ScrollRunnable kind " + kind + " has no body");
        }
    }
}
