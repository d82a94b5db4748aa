package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class InterceptedContinuation extends ContinuationBase {
    private transient Continuation intercepted;
    private final CoroutineContext _context;

    public InterceptedContinuation(Continuation continuation) {
        // The context comes from the continuation, so a null continuation leaves it null and
        // getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public InterceptedContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }

    @Override // ContinuationBase
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Objects.requireNonNull(context);
        return context;
    }

    /**
     * Caches the continuation on first call: it wraps this in a DispatchedContinuation when the
     * context holds a kotlinx dispatcher, otherwise it uses this itself. Later calls return
     * the cached value.
     */
    public final Continuation intercepted() {
        Continuation element;
        Continuation continuation = this.intercepted;
        if (continuation != null) {
            return continuation;
        }
        ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            element = new DispatchedContinuation((CoroutineDispatcher) interceptor, this);
        } else {
            element = this;
        }
        this.intercepted = element;
        return element;
    }

    /** A resume from outside comes back on the context's dispatcher. */
    @Override // ContinuationBase
    protected boolean dispatchResume(Object result) {
        Continuation continuation = this.intercepted;
        if (continuation == null && this.completion != null) {
            continuation = intercepted();
        }
        if (continuation instanceof DispatchedContinuation) {
            continuation.resumeWith(result);
            return true;
        }
        return false;
    }

    @Override // ContinuationBase
    public void releaseIntercepted() {
        // The sentinel is non-null, so intercepted() returns it from now on instead of wrapping
        // again.
        this.intercepted = EmptyCoroutine.INSTANCE;
    }
}
