package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A delayed block's handle: disposing it drops the block if it hasn't run yet. */
public interface DelayHandle extends DisposableHandle {
}
