/*
 * Passes each result event to a wrapped ResultListener3 until cancel() is called, after which
 * onResult drops events; the flag is an AtomicBoolean, so any thread can cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableEventSink implements ResultListener3 {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ResultListener3 delegate;

    public CancellableEventSink(ResultListener3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ResultEvent event) {
        if (cancelled.get()) {
            return;
        }
        delegate.onResult(event);
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
