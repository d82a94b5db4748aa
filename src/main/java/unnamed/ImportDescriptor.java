package unnamed;

import java.util.List;

/**
 * A file-picker request that says what it is for: the backup action that takes the file, the
 * target within it the file is handed back to, and the MIME types the picker offers.
 */
public class ImportDescriptor {
    public final BackupAction action;
    public final BackupTarget target;
    public final List<String> mimeTypes;

    public ImportDescriptor(BackupAction action, BackupTarget target, List<String> mimeTypes) {
        this.action = action;
        this.target = target;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public String toString() {
        return "ImportDescriptor(action=" + action + ", target=" + target + ", mimeTypes=" + mimeTypes + ")";
    }
}
