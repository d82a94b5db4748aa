// Stand-in for androidx.sqlite:sqlite's SupportSQLiteDatabase (served only on Google's Maven, not
// reachable here): the database handle the app's Room-style layer works on, with only the members
// that layer calls. Implementations sit over android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {

    /** Runs one statement that returns no rows. */
    void execSQL(String sql);

    /**
     * Runs one statement that returns no rows, binding bindArgs in order to its ? placeholders
     * (String, Long/Integer, Double/Float, byte[] or null, each bound with its own SQLite type).
     */
    void execSQL(String sql, Object[] bindArgs);

    /** Runs a query, binding bindArgs like {@link #execSQL(String, Object[])}; the caller closes the cursor. */
    Cursor query(String sql, Object[] bindArgs);

    /** Begins an exclusive transaction; transactions nest. */
    void beginTransaction();

    /** Begins an immediate (non-exclusive) transaction; transactions nest. */
    void beginTransactionNonExclusive();

    /** Marks the current transaction as successful, so that endTransaction commits it. */
    void setTransactionSuccessful();

    /** Ends the current transaction: commits it if it was marked successful, else rolls it back. */
    void endTransaction();

    /** Whether a transaction is open on this database. */
    boolean inTransaction();

    /** The schema version stored in the file (PRAGMA user_version). */
    int getVersion();

    boolean isOpen();

    /** The file's path, or ":memory:" for an in-memory database. */
    String getPath();

    @Override
    void close();
}
