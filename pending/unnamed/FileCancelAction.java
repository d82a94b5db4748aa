/*
 * Resets a file-selection flow. It runs firstAction, sets pendingText to an empty string, runs
 * secondAction, and then checks the stored selection. If that selection carries FileUriContent,
 * its request id is removed from the session's pending map and the pending waiters fail with a
 * cancellation message. Any non-null selection's requestKey then goes to fileReceiver.receive, and
 * thirdAction always runs last.
 */
package unnamed;

public final class FileCancelAction implements Action {
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    public final MutableState2 pendingText;
    public final MutableState2 selectedFile;
    public final PsbtSigningViewModel fileSession;
    public final BackupRepository fileReceiver;

    public FileCancelAction(Action firstAction, Action secondAction, Action thirdAction, MutableState2 pendingText, MutableState2 selectedFile, PsbtSigningViewModel fileSession, BackupRepository fileReceiver) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.pendingText = pendingText;
        this.selectedFile = selectedFile;
        this.fileSession = fileSession;
        this.fileReceiver = fileReceiver;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        this.firstAction.invoke();
        this.pendingText.setValue("");
        this.secondAction.invoke();
        BackgroundTask backgroundTask = this.selectedFile;
        FileSelectionResult selection = (FileSelectionResult) backgroundTask.getValue();
        // A null selection skips both the session cleanup and the receive call, so only the three
        // actions and the text reset run.
        if (selection != null) {
            SelectionContent content = selection.content;
            if (content instanceof FileUriContent) {
                String requestId = ((FileUriContent) content).requestId;
                // Drop the pending request and fail its waiters under the session lock
                synchronized (this.fileSession.lock) {
                    this.fileSession.pending.remove(requestId);
                    this.fileSession.failPending("File selection was cancelled");
                }
            }
            // Runs for every non-null selection, whether or not its content was a FileUriContent.
            this.fileReceiver.receive(selection.requestKey);
        }
        this.thirdAction.invoke();
        return unit;
    }
}
