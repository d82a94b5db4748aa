package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Opens SQLite databases by file name; ":memory:" opens a new database that lives in memory. */
public final class SqliteDriver {
    /** SQLite's name for a database kept in memory rather than in a file. */
    public static final String IN_MEMORY = ":memory:";

    /** Opens (creating it if needed) the database of that file, or a new in-memory one. */
    public SQLiteDatabase open(String fileName) {
        if (IN_MEMORY.equals(fileName)) {
            return SQLiteDatabase.create(null);
        }
        return SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
