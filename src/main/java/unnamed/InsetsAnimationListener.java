package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * A listener to handle any window insets requests from the system.
 * <p>
 * When the insets of an already laid out view change, this sets up an animation
 * between the previous and the new insets.
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder listener;
    public InsetsCompat lastInsets;

    public InsetsAnimationListener(View view, InsetsHolder listener) {
        this.listener = listener;

        // Reading the view helper's cache makes sure that class is initialized.
        WeakHashMap<?, ?> viewCache = ViewSupport.VIEW_CACHE;
        // May be null; onApplyWindowInsets then falls back to the root insets again.
        InsetsCompat lastRootInsets = RootInsetsHelper.getRootWindowInsets(view);
        int sdk = Build.VERSION.SDK_INT;
        // Keep a copy of the root insets made by the builder matching the platform version.
        lastInsets = lastRootInsets != null
                ? (sdk >= 36 ? new InsetsBuilder36(lastRootInsets)
                : sdk >= 35 ? new InsetsBuilder35(lastRootInsets)
                : sdk >= 34 ? new InsetsBuilder34(lastRootInsets)
                : sdk >= 31 ? new InsetsBuilder31(lastRootInsets)
                : sdk >= 30 ? new InsetsBuilder30(lastRootInsets)
                : sdk >= 29 ? new InsetsBuilder29(lastRootInsets)
                : new InsetsBuilderLegacy(lastRootInsets)).build()
                : null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, WindowInsets insets) {
        // Before the first layout, insets are only recorded and dispatched, never animated.
        if (!view.isLaidOut()) {
            // We are laying out this view for the first time, don't animate for it.
            lastInsets = InsetsCompat.toCompat(view, insets);
            return InsetsAnimationSupport.dispatchApplyInsets(view, insets);
        }
        InsetsCompat compat = InsetsCompat.toCompat(view, insets);
        InsetsImpl source = compat.impl;
        // Fall back to the root insets of the view when nothing was recorded yet.
        InsetsCompat previous = lastInsets;
        if (previous == null) {
            WeakHashMap<?, ?> viewCache = ViewSupport.VIEW_CACHE;
            previous = RootInsetsHelper.getRootWindowInsets(view);
            lastInsets = previous;
        }

        if (previous == null) {
            // We have no previous insets. Don't try animating.
            lastInsets = compat;
            return InsetsAnimationSupport.dispatchApplyInsets(view, insets);
        }
        InsetsHolder listener = InsetsAnimationSupport.getInsetsHolder(view);
        // Insets the holder already dispatched are passed on without starting another animation.
        if (listener != null && Objects.equals((InsetsCompat) listener.dispatchedInsets, compat)) {
            // These insets were already dispatched by the holder, so just dispatch them as is.
            return InsetsAnimationSupport.dispatchApplyInsets(view, insets);
        }

        final int[] diffMask = new int[1];
        final int[] typeMask = new int[1];

        // Types that only grew go to diffMask, types that only shrank go to typeMask.
        for (int type = 0x00000001; type <= 0x00000200; type <<= 1) {
            Insets current = source.getInsetsForType(type);
            Insets prevSize = previous.impl.getInsetsForType(type);
            boolean currentTypeOuter = current.left > prevSize.left
                    || current.top > prevSize.top
                    || current.right > prevSize.right
                    || current.bottom > prevSize.bottom;
            boolean prevTypeOuter = current.left < prevSize.left
                    || current.top < prevSize.top
                    || current.right < prevSize.right
                    || current.bottom < prevSize.bottom;
            // A type that grew on one side and shrank on another sets both flags, so it lands in
            // neither mask and is not animated.
            boolean inOutDifferent = currentTypeOuter != prevTypeOuter;
            if (inOutDifferent) {
                if (currentTypeOuter) {
                    diffMask[0] |= type;
                } else {
                    typeMask[0] |= type;
                }
            }
        }
        int allDiff = diffMask[0] | typeMask[0];
        if (allDiff == 0) {
            // Nothing grew or shrank, so there is nothing to animate.
            lastInsets = compat;
            return InsetsAnimationSupport.dispatchApplyInsets(view, insets);
        }

        // Never null here: a null lastInsets was replaced by the non-null fallback above.
        final var prevInsets = lastInsets;

        // Pick the effect, if any, to apply for this animation.
        Interpolator timeInterpolator;
        // Type 8 decides first, growing before shrinking; only then are bits 0x207 checked. No
        // match leaves no interpolator.
        if ((diffMask[0] & 8) != 0) {
            timeInterpolator = InsetsAnimationSupport.DECELERATE_INTERPOLATOR;
        } else if ((typeMask[0] & 8) != 0) {
            timeInterpolator = InsetsAnimationSupport.ACCELERATE_INTERPOLATOR;
        } else if ((diffMask[0] & 0x207) != 0) {
            timeInterpolator = InsetsAnimationSupport.FAST_OUT_SLOW_IN_INTERPOLATOR;
        } else if ((typeMask[0] & 0x207) != 0) {
            timeInterpolator = InsetsAnimationSupport.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
        } else {
            timeInterpolator = null;
        }

        // Create a new animation; changes of type 8 use a shorter duration.
        long duration;
        // Any change involving type 8 uses 160 ms, all others 250 ms.
        if ((allDiff & 8) != 0) {
            duration = 160L;
        } else {
            duration = 250L;
        }
        var animation = new AnimationState(allDiff, timeInterpolator, duration);
        var firstController = animation.controller;
        // Initialize the animation at its start before the first frame runs.
        firstController.setFraction(0.0f); // t=0

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                // Set the value animator to run over the duration of our target animation.
                .setDuration(firstController.getDurationMillis());

        Insets targetLowerLimit;
        Insets targetHigherLimit;
        // Bounds are per side min and max of old and new; bottom going 0 to 300 gives lower 0,
        // upper 300.
        var currentTypeInsets = source.getInsetsForType(allDiff);
        var previousTypeInsets = prevInsets.impl.getInsetsForType(allDiff);
        targetLowerLimit = Insets.of(
                Math.min(currentTypeInsets.left, previousTypeInsets.left),
                Math.min(currentTypeInsets.top, previousTypeInsets.top),
                Math.min(currentTypeInsets.right, previousTypeInsets.right),
                Math.min(currentTypeInsets.bottom, previousTypeInsets.bottom)
        );
        targetHigherLimit = Insets.of(
                Math.max(currentTypeInsets.left, previousTypeInsets.left),
                Math.max(currentTypeInsets.top, previousTypeInsets.top),
                Math.max(currentTypeInsets.right, previousTypeInsets.right),
                Math.max(currentTypeInsets.bottom, previousTypeInsets.bottom)
        );
        var animationBounds = new AnimationBounds(
                17,
                targetLowerLimit,
                targetHigherLimit);

        // Prepare the animation so the views get the right layout state for its first frame.
        InsetsAnimationSupport.prepareAnimation(view, animation, compat, false/*control*/);

        // Attach the animation listeners.
        AnimationState finalAnimation = animation;
        // The update listener gets both old and new insets to interpolate between them.
        valueAnimator.addUpdateListener(new InsetsUpdateListener(
                finalAnimation,
                compat,
                prevInsets,
                allDiff,
                view));
        valueAnimator.addListener(new AnimationEndListener(finalAnimation, view));

        // Create the animation starter to start the animation when next draw pass happens.
        AnimationRunner animationStarter = new AnimationRunner(
                view,
                animation,
                animationBounds,
                valueAnimator);
        // Attach the animation starter to the view so that the animation plays
        // on the next frame.
        if (view != null) {
            RunnerAttachListener attachListener = new RunnerAttachListener(
                    view,
                    animationStarter);
            // Registered for both pre-draw and attach events, so the runner starts on the next
            // draw pass.
            view.getViewTreeObserver().addOnPreDrawListener(attachListener);
            view.addOnAttachStateChangeListener(attachListener);
        } else {
            Checks.fail("view == null");
        }

        // Later changes are compared against these new insets even while this animation still
        // runs.
        lastInsets = compat;
        // The new insets are dispatched at once; the animation only plays afterwards.
        return InsetsAnimationSupport.dispatchApplyInsets(view, insets);
    }
}
