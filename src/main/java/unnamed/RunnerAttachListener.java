/*
 * Once registered as the view's pre-draw and attach-state listener, it runs the runner on the next
 * pre-draw and then stops listening; detaching removes both listeners without running it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an insets animation's runner once, on the view's next draw pass; a detached view drops it. */
public final class RunnerAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable runner;
    /**
     * Replaced on reattach, since the tree observer captured earlier may no longer be alive.
     */
    public ViewTreeObserver observer;

    public RunnerAttachListener(View view, Runnable runner) {
        this.view = view;
        this.runner = runner;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        // Removing first keeps a redraw caused by the runner from running it again.
        remove();
        runner.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        remove();
    }

    public void remove() {
        // A dead observer cannot remove listeners, so the view's current observer is used instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
