package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A disposable whose dispose does nothing (for effects with nothing to undo); kind tells the users apart. */
public final class NoOpDisposable implements DisposableHandle {
    public final int kind;

    public NoOpDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
