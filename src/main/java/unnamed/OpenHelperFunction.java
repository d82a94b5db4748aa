package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Makes the open helper of a database that brings its own (one without an open delegate). */
public final class OpenHelperFunction {
    public final CameraStatus database;

    public OpenHelperFunction(CameraStatus database) {
        this.database = database;
    }

    public SupportSQLiteOpenHelper invoke(DatabaseConfig config) {
        return database.createOpenHelper(config);
    }
}
