package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * A file-picker request (BackupRepository.submit): what the picked file is for (action), whose it
 * is (target, which gets it back through BackupRepository.takeResult) and the MIME types it may
 * have. The picker opens an existing document unless a subclass asks for a new one.
 */
public abstract class ImportDescriptor {
    public final BackupAction action;
    public final BackupTarget target;
    public final List<String> mimeTypes;

    protected ImportDescriptor(BackupAction action, BackupTarget target, List<String> mimeTypes) {
        this.action = action;
        this.target = target;
        this.mimeTypes = mimeTypes;
    }

    /** The picker's intent: open one document of the MIME types. */
    public Intent intent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        return intent;
    }
}
