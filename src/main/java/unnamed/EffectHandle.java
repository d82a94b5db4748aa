package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * What undoes a settings screen's disposable effect (kind 14, the one used): when the screen
 * leaves, the 'saved' confirmation it showed is hidden.
 */
public final class EffectHandle implements DisposableHandle {
    public final BackupViewModel viewModel;
    public final int kind;

    public EffectHandle(BackupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        viewModel.hideSavedMessage();
    }
}
