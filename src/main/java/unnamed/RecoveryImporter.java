package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model that imports a recovery backup file the user picked: reads it through the
 * content resolver and reports progress and errors in uiState (a UiState4).
 */
public final class RecoveryImporter extends CloseableViewModel {
    public final Context context;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new UiState4(null, null, false));

    /** Restores what a backup file holds; null when not given (importing then fails). */
    public final BackupImporter importer;

    public RecoveryImporter(Context context) {
        this(context, null);
    }

    public RecoveryImporter(Context context, BackupImporter importer) {
        this.context = context;
        this.importer = importer;
    }
}
