package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * A text field's input connection over a delegate that may be gone (null): its handwriting
 * gestures go to the delegate. The block it is made with beside the delegate nothing reads.
 */
public abstract class HandwritingCallbackBase {
    public HandwritingDelegate delegate;

    public HandwritingCallbackBase(HandwritingDelegate delegate, DrawBlock onClosed) {
        this.delegate = delegate;
    }

    public abstract void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer result);

    public abstract boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancelSignal);
}
