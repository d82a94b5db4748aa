package unnamed;

import java.util.Objects;
import sun.misc.Unsafe;

public abstract class InterceptedContinuation extends ContinuationBase {
    private transient CoroutineContinuation intercepted;
    private final ExecutionContext _context;

    public InterceptedContinuation(CoroutineContinuation continuation) {
        // The context comes from the continuation, so a null continuation leaves it null and
        // getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public InterceptedContinuation(CoroutineContinuation continuation, ExecutionContext context) {
        super(continuation);
        this._context = context;
    }

    @Override // ContinuationBase
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Objects.requireNonNull(context);
        return context;
    }

    /**
     * Caches the continuation on first call: it wraps this in a DispatchedContinuation when the
     * context holds a dispatcher under MODE_TEN, otherwise it uses this itself. Later calls return
     * the cached value.
     */
    public final CoroutineContinuation intercepted() {
        CoroutineContinuation element;
        CoroutineContinuation continuation = this.intercepted;
        if (continuation != null) {
            return continuation;
        }
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) getContext().get(WindowBoundsMode.MODE_TEN);
        if (coroutineDispatcher != null) {
            element = new DispatchedContinuation(coroutineDispatcher, this);
        } else {
            element = this;
        }
        this.intercepted = element;
        return element;
    }

    @Override // ContinuationBase
    public void releaseIntercepted() {
        CoroutineContinuation coroutineContinuation = this.intercepted;
        // There is nothing to release when this was never intercepted or when no dispatcher
        // wrapped it.
        if (!(coroutineContinuation == null || coroutineContinuation == this)) {
            ContextElement element = getContext().get(WindowBoundsMode.MODE_TEN);
            Objects.requireNonNull(element);
            DispatchedContinuation dispatched = (DispatchedContinuation) coroutineContinuation;
            Unsafe unsafe;
            long offset;
            // Wait while the continuation is still marked as claimed.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedContinuation.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == Sentinels.CLAIMED);
            // The state is read again after the wait, and a claim is released only when that state
            // is a ReusableContinuation.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            ReusableContinuation reusable;
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.releaseClaimed();
            }
        }
        // The sentinel is non-null, so intercepted() returns it from now on instead of wrapping
        // again.
        this.intercepted = EmptyCoroutine.INSTANCE;
    }
}
