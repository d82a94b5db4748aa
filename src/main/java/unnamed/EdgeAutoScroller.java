/*
 * Scrolls a list while a touch rests near the start or end of an axis. Each down or move event
 * turns the pointer's distance from the edges into target velocities in the shared ScrollerState.
 * The first time scrolling is possible, a ScrollRunnable starts, posted after the tap timeout; up
 * or cancel begins the ramp-down.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final float[] relativeVelocity = {0.0f, 0.0f};
    public final float[] minimumVelocity = {0.0f, 0.0f};
    public final float[] maximumEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] relativeEdges = {0.0f, 0.0f};
    public final float[] maximumVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final ScrollableListView view;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final int activationDelay;
    public boolean touchDown;
    public boolean animating;
    public boolean flinging;
    public ScrollRunnable pendingRunnable;
    public boolean alreadyDelayed;
    public boolean enabled;
    public final ScrollerState scroller;
    public final ScrollableListView listView;

    public EdgeAutoScroller(ScrollableListView list) {
        ScrollerState state = new ScrollerState();

        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.deltaTime = 0L;
        this.scroller = state;
        this.view = list;
        float density = Resources.getSystem().getDisplayMetrics().density;

        // Velocities scale with display density and are rounded before dividing by 1000. Density 2
        // gives a maximum of 3150 / 1000 = 3.15 and a minimum of 630 / 1000 = 0.63.
        float velocity = (float)((int)(1575.0F * density + 0.5F)) / 1000.0F;
        this.maximumVelocity[0] = velocity;
        this.maximumVelocity[1] = velocity;
        velocity = (float)((int)(315.0F * density + 0.5F)) / 1000.0F;
        this.minimumVelocity[0] = velocity;
        this.minimumVelocity[1] = velocity;
        this.maximumEdges[0] = Float.MAX_VALUE;
        this.maximumEdges[1] = Float.MAX_VALUE;
        // Each edge zone is 20% of the view size on its axis; a maximum of Float.MAX_VALUE means
        // it has no absolute cap.
        this.relativeEdges[0] = 0.2F;
        this.relativeEdges[1] = 0.2F;
        this.relativeVelocity[0] = 0.001F;
        this.relativeVelocity[1] = 0.001F;
        this.activationDelay = TAP_TIMEOUT;
        ScrollerState scrollerState = this.scroller;
        scrollerState.rampUpDuration = 500;
        scrollerState.rampDownDuration = 500;
        this.listView = list;
    }

    public static float constrain(float value, float min, float max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (enabled) {

            switch(event.getActionMasked()) {
                // DOWN resets the delay flag, then falls through so the first touch is handled
                // like a move.
                case MotionEvent.ACTION_DOWN:
                    this.touchDown = true;
                    this.alreadyDelayed = false;
                    // fall through to the move handling
                case MotionEvent.ACTION_MOVE:
                    float deltaX = this.computeAxisDelta(event.getX(), view.getWidth(), this.view.getWidth(), 0);
                    float deltaY = this.computeAxisDelta(event.getY(), view.getHeight(), this.view.getHeight(), 1);

                    this.scroller.targetVelocityX = deltaX;
                    this.scroller.targetVelocityY = deltaY;
                    if (!this.animating && this.canScrollInDirection()) {
                        if (this.pendingRunnable == null)
                            this.pendingRunnable = new ScrollRunnable(this, 1);

                        this.animating = true;
                        this.flinging = true;
                        // Only the first activation after a down waits for activationDelay; after
                        // that, alreadyDelayed makes the runnable run at once.
                        if (!this.alreadyDelayed && this.activationDelay > 0) {
                            WeakHashMap cache = ViewSupport.viewMap;
                            this.view.postOnAnimationDelayed(this.pendingRunnable, activationDelay);
                        } else
                            this.pendingRunnable.run();
                        this.alreadyDelayed = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.performScroll();
                    break;
                default:
                    break;
            }
        }
        // The event is never consumed, so the view still handles it.
        return false;
    }

    public final float computeAxisDelta(float position, float size, float targetSize, int axis) {
        // Example on a 1000-wide axis: the edge zone is 200. A pointer at 50 gives leading
        // strength 0.75 and trailing 0, so strength is -0.75, which the default
        // AccelerateInterpolator squares to 0.5625 before the sign is restored. Times 1000 × 0.001
        // that is 0.5625, raised to the minimum 0.63 at density 2, so the result is -0.63.
        float edgeSize = constrain(this.relativeEdges[axis] * size, 0.0F, this.maximumEdges[axis]);
        float leadingStrength = this.computeEdgeStrength(position, edgeSize);
        // The difference is negative near the start and positive near the end; equal strengths
        // mean no scroll on this axis.
        float strength = this.computeEdgeStrength(size - position, edgeSize) - leadingStrength;
        if (strength < 0.0F)
            strength = -this.interpolator.getInterpolation(-strength);
        else {
            if (strength > 0.0F)
                strength = this.interpolator.getInterpolation(strength);
            else
                return 0.0F;
        }

        strength = constrain(strength, -1.0F, 1.0F);
        if (strength == 0.0F)
            return 0.0F;
        float relative = this.relativeVelocity[axis];
        float minimum = this.minimumVelocity[axis];
        float maximum = this.maximumVelocity[axis];
        targetSize *= relative;
        if (strength > 0.0F)
            return constrain(strength * targetSize, minimum, maximum);
        else
            return -constrain(-strength * targetSize, minimum, maximum);
    }

    public final float computeEdgeStrength(float distance, float edgeSize) {
        // A negative distance means the pointer is outside the view. It counts as full strength
        // only while already animating, so leaving the view keeps a scroll going but never starts
        // one.
        if (edgeSize != 0.0F && distance < edgeSize) {
            if (distance >= 0.0F)
                return 1.0F - distance / edgeSize;
            if (animating)
                return 1.0F;
        }

        return 0.0F;
    }

    public final boolean canScrollInDirection() {
        ScrollerState state = this.scroller;
        float velocityY = state.targetVelocityY;
        // Only the vertical axis is checked. A zero velocity gives 0/0 = NaN, which casts to 0 and
        // returns false; so does an empty list.
        int direction = (int)(velocityY / Math.abs(velocityY));
        Math.abs(state.targetVelocityX);
        if (direction != 0) {
            ScrollableListView list = this.listView;
            int count;
            if ((count = list.getCount()) != 0) {
                int childCount = list.getChildCount();
                int firstVisible = list.getFirstVisiblePosition();
                // Positive direction is possible while items lie past the last child or the last
                // child extends below the list. Negative direction is possible while the first
                // visible item is not 0 or the first child starts above the top.
                if (direction > 0)
                    return firstVisible + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight();
                else if (direction < 0)
                    return firstVisible > 0 || list.getChildAt(0).getTop() < 0;
            }
        }

        return false;
    }

    public final void performScroll() {
        // With flinging set only animating is cleared. Otherwise the ramp-down starts now: its
        // length is the time since startTime clamped to 0..rampDownDuration, and the current value
        // is saved as the stop value.
        if (this.flinging)
            this.animating = false;
        else {
            long now = AnimationUtils.currentAnimationTimeMillis();
            ScrollerState state = scroller;
            int elapsed = (int) (now - state.startTime);
            int rampDown = state.rampDownDuration;
            int effective = 0;
            if (elapsed > rampDown) {
                effective = rampDown;
            } else if (elapsed >= 0) {
                effective = elapsed;
            }
            state.effectiveRampDown = effective;
            state.stopValue = state.computeValue(now);
            state.stopTime = now;
        }
    }
}
