package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The coroutine scope of one view model: a supervisor job on the main dispatcher, cancelled when
 * the view model is cleared (it is one of the view model's closeables).
 */
public final class ViewModelScope implements CoroutineScope, AutoCloseable {
    /** The key the scope is stored under among the view model's closeables. */
    public static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private final CoroutineContext context;

    public ViewModelScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Cancels the scope's job and with it every coroutine launched in the scope. */
    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
