package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Objects;

import net.tordario.wallet.ui.MainActivity;

/**
 * The screens' side of the system file picker, over the activity's picker broker: a screen submits
 * a request (an ImportDescriptor, one at a time, only while the app is unlocked); the activity's
 * picker opens for it and records the document picked; once the app is in the foreground and
 * unlocked again the activity publishes the selection (MainActivity.triggerPickerCapture), and the
 * screen takes the file for its action and target.
 */
public final class BackupRepository {
    /** How long a request may wait for the picker before it is dropped. */
    private static final long REQUEST_TIMEOUT_NANOS = 10L * 60L * 1000000000L;

    public final MainActivity activity;
    /** The request submitted whose file has not been taken yet, or null. */
    public final MutableStateFlow pending = StateFlowKt.MutableStateFlow(null);
    private long lastRequestId;

    public BackupRepository(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the picker for request (an ImportDescriptor); false when it can't: another request
     * waits, the app is locked, or it isn't a file request the picker knows.
     */
    public boolean submit(Object request) {
        if (!(request instanceof ImportDescriptor)) {
            return false;
        }
        ImportDescriptor descriptor = (ImportDescriptor) request;
        PickerBroker broker = activity.getPickerBroker();
        synchronized (broker) {
            broker.reset();
            if (broker.pending != null) {
                return false;
            }
            Authorization launch = activity.getAppProcessSecurityCoordinator().acquire(false);
            if (launch == null) {
                return false;
            }
            // A selection nobody took (its screen had gone) doesn't hold up this one.
            broker.results.setValue(null);
            ComposeUiSupport screen = descriptor.target instanceof ComposeUiSupport ? (ComposeUiSupport) descriptor.target : null;
            broker.pending = new PendingRequest(++lastRequestId, new Request(descriptor.action, screen), launch, null, false, null,
                    System.nanoTime() + REQUEST_TIMEOUT_NANOS);
            pending.setValue(descriptor);
        }
        activity.pickerLauncher.launch(descriptor.intent());
        return true;
    }

    /**
     * Takes the file picked for action when it was requested for target (and ends the request);
     * null when there is none for them, or the picker was left without a file.
     */
    public BackupFile takeResult(BackupAction action, BackupTarget target) {
        PickerBroker broker = activity.getPickerBroker();
        synchronized (broker) {
            FileSelectionResult result = (FileSelectionResult) broker.results.getValue();
            PendingRequest request = broker.pending;
            ImportDescriptor submitted = (ImportDescriptor) pending.getValue();
            if (result == null || result.action != action || request == null || request.requestId != result.requestId
                    || submitted == null || !Objects.equals(submitted.target, target)) {
                return null;
            }
            broker.results.setValue(null);
            broker.pending = null;
            pending.setValue(null);
            return result.cancelled || request.resultUri == null ? null : new BackupFile(request.resultUri, target);
        }
    }
}
