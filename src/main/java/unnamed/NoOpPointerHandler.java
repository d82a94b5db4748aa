/*
 * Offers two shared pointer input handlers that differ only in mode; invoke does nothing with its
 * input and returns Unit at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that ignores all input.
 */

public final class NoOpPointerHandler implements PointerInputEventHandler {

    public final int mode;

    public NoOpPointerHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Shared instances, so callers can reuse them rather than build new ones; mainHandler has mode
     * 0, finalHandler mode 1.
     */
    public static final NoOpPointerHandler mainHandler = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler finalHandler = new NoOpPointerHandler(1);

    @Override
    public final Object invoke(ElectrumServerSource x, Continuation y) {
        var m = mode;

        return Unit.INSTANCE;
    }
}
