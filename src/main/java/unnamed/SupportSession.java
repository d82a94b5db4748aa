package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A DatabaseSession on a SupportSQLiteDatabase: each statement is a SupportStatement on it.
 * Closing the session closes the database.
 */
public final class SupportSession implements DatabaseSession {
    public final SupportSQLiteDatabase database;

    public SupportSession(SupportSQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqliteStatement compileStatement(String sql) {
        return new SupportStatement(database, sql);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void close() {
        database.close();
    }
}
