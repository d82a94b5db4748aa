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

    /** The wallet repository (a WalletRepository) that unlocks the wallet; null when not given. */
    public final Object repository;
    /** The id of the wallet this screen unlocks; null when not given. */
    public final String walletId;

    public BackupController(Context context, BackupUiState initialState) {
        this(context, initialState, null, null);
    }

    public BackupController(Context context, BackupUiState initialState, Object repository, String walletId) {
        this.context = context;
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        this.repository = repository;
        this.walletId = walletId;
    }
}
