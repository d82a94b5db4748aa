package unnamed;

import android.content.Intent;

/** The request for where to save the app backup file (or another file to create), suggesting fileName. */
public class StateExportRequest extends ImportDescriptor {
    public final String fileName;

    public StateExportRequest(String fileName) {
        this(fileName, BackupAction.SETTINGS_BACKUP_EXPORT, "application/json");
    }

    /** Where to save a file of type mimeType for action. */
    protected StateExportRequest(String fileName, BackupAction action, String mimeType) {
        this(fileName, action, mimeType, BackupOption.INSTANCE);
    }

    /** Where to save a file of type mimeType for action, kept for target. */
    protected StateExportRequest(String fileName, BackupAction action, String mimeType, BackupTarget target) {
        super(action, target, CollectionUtils.listOf(mimeType));
        this.fileName = fileName;
    }

    /** The picker's intent: create a document of the request's type, named fileName unless the user renames it. */
    public Intent intent() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.get(0));
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateExportRequest && fileName.equals(((StateExportRequest) other).fileName);
    }

    @Override
    public int hashCode() {
        return fileName.hashCode();
    }

    @Override
    public String toString() {
        return "StateExportRequest(fileName=" + fileName + ")";
    }
}
