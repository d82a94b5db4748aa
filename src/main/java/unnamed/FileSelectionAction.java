/*
 * Submits one of three requests to a BackupRepository, chosen by kind: 0 is a state import, 1 is a
 * file import, and any other value is a state export. Whenever submit returns false, the same
 * short toast appears. invoke always returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.time.LocalDate;

public final class FileSelectionAction implements Action {

    public final BackupRepository repository;
    public final Context context;
    public final int kind;

    public FileSelectionAction(BackupRepository backupRepository, Context context, int kind) {
        this.kind = kind;
        this.repository = backupRepository;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.repository.submit(StateImportRequest.INSTANCE)) {
                    // submit returns false when it does not start this request. The user then
                    // gets a short toast, since 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, "Finish the current file selection first", 0).show();
                }
                break;
            case 1:
                if (!this.repository.submit(FileImportRequest.INSTANCE)) {
                    Toast.makeText(this.context, "Finish the current file selection first", 0).show();
                }
                break;
            default:
                // LocalDate prints as yyyy-MM-dd, so each export name carries the current local
                // date, for example clench-state-backup-yyyy-MM-dd.json.
                String selectedFileName = "clench-state-backup-" + LocalDate.now() + ".json";
                if (!this.repository.submit(new StateExportRequest(selectedFileName))) {
                    Toast.makeText(this.context, "Finish the current file selection first", 0).show();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
