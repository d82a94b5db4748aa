package unnamed;

import android.content.Intent;

/** The request for where to save the app backup file, suggesting fileName. */
public final class StateExportRequest extends ImportDescriptor {
    public final String fileName;

    public StateExportRequest(String fileName) {
        super(BackupAction.SETTINGS_BACKUP_EXPORT, BackupOption.INSTANCE, CollectionUtils.listOf("application/json"));
        this.fileName = fileName;
    }

    /** The picker's intent: create a JSON document, named fileName unless the user renames it. */
    public Intent intent() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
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
