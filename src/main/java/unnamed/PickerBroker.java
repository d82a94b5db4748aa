package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the one file-picker request in flight and the selection result waiting for its screen.
 * Its monitor guards both: the activity holds it while it checks the request and publishes a
 * result.
 */
public final class PickerBroker {
    /** The request in flight, or null; read and written while holding this broker's monitor. */
    public PendingRequest pending;
    /** The result waiting to be taken by its screen (a FileSelectionResult), or null. */
    public final MutableStateFlow results = StateFlowKt.MutableStateFlow(null);

    /** Drops the request in flight when it has expired (its deadline on System.nanoTime has passed). */
    public final synchronized void reset() {
        PendingRequest request = pending;
        if (request != null && System.nanoTime() - request.expiresAtNanos > 0) {
            pending = null;
        }
    }

    /** Drops the request in flight, whatever its state. */
    public final synchronized void cancel() {
        pending = null;
    }

    /** The screens' file requests (BackupRepository): the one waiting is opened in the picker by launch. */
    public final BackupRepository files = new BackupRepository();
    private long nextRequestId = 1;

    /**
     * Opens the system picker for the request waiting in files (its MIME types, "*\/*" for a
     * request that names none), as the request in flight: its action and the process lock's
     * authorization are recorded for the result's delivery. The request is dropped when the app is
     * locked.
     */
    public final void launch(net.tordario.wallet.ui.MainActivity activity) {
        Object request = files.pending.getValue();
        if (request == null) {
            return;
        }
        Authorization authorization = activity.getAppProcessSecurityCoordinator().acquire(false);
        if (authorization == null) {
            files.cancel();
            return;
        }
        String[] mimeTypes = request instanceof ImportDescriptor
                ? ((ImportDescriptor) request).mimeTypes.toArray(new String[0]) : new String[] {"*/*"};
        synchronized (this) {
            pending = new PendingRequest(nextRequestId++, new Request(actionOf(request), null), authorization, null, false, null,
                    System.nanoTime() + 600_000_000_000L);
        }
        // A file to save (the app backup) is created by the picker instead of opened.
        activity.pickerLauncher.launch(request instanceof StateExportRequest ? ((StateExportRequest) request).intent() : mimeTypes);
    }

    /**
     * The picker finished: the activity delivers what it recorded (triggerPickerCapture, which
     * checks the process lock), and the picked file goes to files for the waiting request's action
     * and target; a cancelled or refused pick drops the request.
     */
    public final void deliver(net.tordario.wallet.ui.MainActivity activity) {
        activity.triggerPickerCapture();
        Object request = files.pending.getValue();
        FileSelectionResult result = (FileSelectionResult) results.getValue();
        PendingRequest delivered;
        synchronized (this) {
            delivered = pending;
            pending = null;
        }
        results.setValue(null);
        if (request == null || result == null || result.cancelled || delivered == null || delivered.requestId != result.requestId) {
            files.cancel();
            return;
        }
        BackupTarget target = request instanceof ImportDescriptor ? ((ImportDescriptor) request).target : (BackupTarget) request;
        files.complete(result.action, new BackupFile(delivered.resultUri, target));
    }

    /** The backup action a request serves: its own for an ImportDescriptor, else by its target's kind. */
    static BackupAction actionOf(Object request) {
        if (request instanceof ImportDescriptor) {
            return ((ImportDescriptor) request).action;
        }
        if (request instanceof WifRequest) {
            return BackupAction.SWEEP_WIF_IMPORT;
        }
        return request instanceof FileRequest ? BackupAction.HARDWARE_PSBT_IMPORT : BackupAction.RECOVERY_BACKUP_IMPORT;
    }
}
