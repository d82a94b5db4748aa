package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's default dispatcher (Dispatchers.Default) as the program's dispatcher holder gives it. */
public final class DefaultDispatcher extends AbstractResource {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
