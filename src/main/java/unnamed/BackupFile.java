package unnamed;

/** A file the user picked for a request: its content URI (as text, or null) and the target it was picked for. */
public final class BackupFile {
    public final String uri;
    public final BackupTarget target;

    public BackupFile(String uri, BackupTarget target) {
        this.uri = uri;
        this.target = target;
    }

    @Override
    public String toString() {
        return "BackupFile(uri=" + uri + ", target=" + target + ")";
    }
}
