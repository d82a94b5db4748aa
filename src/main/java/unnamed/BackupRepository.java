package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.EnumMap;
import java.util.Objects;

/**
 * The screens' side of the system file picker: a screen submits a request (one at a time), the
 * activity opens the picker for the request waiting in {@link #pending} and reports the picked
 * file with {@link #complete}, and the screen takes the file for its action and target.
 * Requests are refused while the app is locked.
 */
public final class BackupRepository {
    /** The request waiting for the picker (a PathRequest, FileRequest, WifRequest...), or null. */
    public final MutableStateFlow pending = StateFlowKt.MutableStateFlow(null);
    /** True while the app is locked: no file may be chosen then. */
    public volatile boolean locked;
    private final EnumMap<BackupAction, BackupFile> results = new EnumMap<>(BackupAction.class);

    /** Queues request for the picker; false when the app is locked or another request waits. */
    public synchronized boolean submit(Object request) {
        if (locked || pending.getValue() != null) {
            return false;
        }
        pending.setValue(request);
        return true;
    }

    /**
     * The picker finished the waiting request: file (null when cancelled) is kept for action until
     * its screen takes it.
     */
    public synchronized void complete(BackupAction action, BackupFile file) {
        pending.setValue(null);
        if (file != null) {
            results.put(action, file);
            completed.setValue((Integer) completed.getValue() + 1);
            // A target that is a screen's content (a FileUriContent) comes back as the selection's content.
            ComposeUiSupport content = file.target instanceof ComposeUiSupport ? (ComposeUiSupport) file.target : null;
            events.setValue(new FileSelectionResult((Integer) completed.getValue(), action, content, false));
        }
    }

    private final MutableStateFlow events = StateFlowKt.MutableStateFlow(null);

    /**
     * The last file kept (a FileSelectionResult: a number growing with each, and its action), or
     * null: a screen collects it and takes its file when the action is its own.
     */
    public StateFlow events() {
        return events;
    }

    /** How many picked files were kept so far: grows with each, so a screen waiting for its file looks again. */
    public final MutableStateFlow completed = StateFlowKt.MutableStateFlow(0);

    /** Drops the waiting request without a result. */
    public synchronized void cancel() {
        pending.setValue(null);
    }

    /**
     * Takes the file picked for action when it was picked for target; null (and the file is kept)
     * otherwise.
     */
    public synchronized BackupFile takeResult(BackupAction action, BackupTarget target) {
        BackupFile file = results.get(action);
        if (file == null || !Objects.equals(file.target, target)) {
            return null;
        }
        results.remove(action);
        return file;
    }
}
