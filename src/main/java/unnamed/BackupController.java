package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The backup screen's view model: its state (a BackupUiState) and the backup task it runs, at
 * most one at a time.
 */
public final class BackupController extends CloseableViewModel {
    public final Context context;
    public final MutableStateFlow uiState;
    /** The running backup task, or null; a new backup cancels it first. */
    public BackupJob job;

    public BackupController(Context context, BackupUiState initialState) {
        this.context = context;
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
    }
}
