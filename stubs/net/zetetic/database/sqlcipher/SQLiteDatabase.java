// Stand-in for SQLCipher for Android's net.zetetic.database.sqlcipher.SQLiteDatabase. SQLCipher's
// native library can't be loaded here, so this hands every call on to Android's own SQLite:
// NOTHING IS ENCRYPTED. The passphrase is still taken (the app derives and passes it as it would
// to SQLCipher) but Android's SQLite has no use for it. Only the members the app calls.
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SQLiteDatabase extends FrameworkSQLiteDatabase {

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        super(delegate);
    }

    /**
     * Opens the file at path with Android's SQLite, with Android's open flags (1 = read-only). The
     * password would be SQLCipher's key; here it is only checked to be present, and the file is
     * opened unencrypted.
     */
    public static SQLiteDatabase openDatabase(String path, byte[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags, DatabaseErrorHandler errorHandler) {
        if (password == null) {
            throw new IllegalArgumentException("password must not be null (use an empty array for no key)");
        }
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags, errorHandler));
    }

    /** Runs a query whose arguments are all bound as text; the caller closes the cursor. */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }
}
