/*
 * Forwards Android handwriting-gesture calls to the HandwritingDelegate kept by
 * HandwritingCallbackBase, and does nothing when that delegate is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class DelegatingHandwritingCallback extends HandwritingCallbackBase {

    public DelegatingHandwritingCallback(HandwritingDelegate delegate, DrawBlock overlayProbe) {
        super(delegate, overlayProbe);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer result) {
        // Reads the field once, so the null check and the call use the same reference even if the
        // field is reassigned in between.
        HandwritingDelegate delegate = this.delegate;
        // With no delegate, the result consumer is never called.
        if (delegate != null) {
            delegate.performHandwritingGesture(gesture, executor, result);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancelSignal) {
        HandwritingDelegate delegate = this.delegate;
        // With no delegate, the preview is reported as not handled by returning false.
        return delegate != null ? delegate.previewHandwritingGesture(gesture, cancelSignal) : false;
    }
}
