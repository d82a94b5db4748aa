package unnamed;

/**
 * The outcome of a file-picker request, waiting to be taken by the screen that asked for it: the
 * request's id, the backup action it serves, the content of the requesting screen (which also
 * names the route to return to), and whether it was cancelled (no file chosen).
 */
public final class FileSelectionResult {
    public final long requestId;
    public final BackupAction action;
    public final ComposeUiSupport content;
    public final boolean cancelled;

    public FileSelectionResult(long requestId, BackupAction action, ComposeUiSupport content, boolean cancelled) {
        this.requestId = requestId;
        this.action = action;
        this.content = content;
        this.cancelled = cancelled;
    }

    @Override
    public String toString() {
        return "FileSelectionResult(requestId=" + requestId + ", action=" + action + ", content=" + content + ", cancelled=" + cancelled + ")";
    }
}
