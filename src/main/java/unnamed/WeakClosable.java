package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Closable wrapper with two forms: one holds a weak reference to a referent,
 * the other guards close() so that it runs only once.
 */
public final class WeakClosable extends ClosableBase {
    /**
     * 0 marks the weak-reference form and 1 the close-once form; the runtime type of guard follows
     * it.
     */
    public final int kind;
    public final Object guard;

    public WeakClosable(ImageProxy target, Referent reference) {
        super(target);
        kind = 0;
        guard = new WeakReference<>(reference);
        // Only the weak-reference form registers a close handler.
        registerCloseHandler(new CloseHandler(this, 0));
    }

    @Override
    public void close() {
        switch (kind) {
            case 1:
                Object current = guard;
                // getAndSet lets only the first caller close the target, even across threads;
                // later calls do nothing.
                if (!((AtomicBoolean) current).getAndSet(true)) {
                    super.close();
                }
                return;
            default:
                super.close();
                return;
        }
    }

    public WeakClosable(ImageProxy target) {
        super(target);
        kind = 1;
        guard = new AtomicBoolean(false);
    }
}
