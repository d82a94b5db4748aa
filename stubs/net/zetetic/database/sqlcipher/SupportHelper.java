// Stand-in for SQLCipher for Android's net.zetetic.database.sqlcipher.SupportHelper: the open
// helper SupportOpenHelperFactory makes. SQLCipher's native library can't be loaded here, so it
// opens the database with Android's own SQLiteOpenHelper: NOTHING IS ENCRYPTED; the passphrase is
// held but unused.
package net.zetetic.database.sqlcipher;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SupportHelper implements SupportSQLiteOpenHelper {
    public final byte[] password;
    private final SupportSQLiteOpenHelper.Callback callback;
    private final SQLiteOpenHelper standardHelper;
    /** The wrapper of the Android database currently open, reused while that database stays open. */
    private SQLiteDatabase wrapper;

    public SupportHelper(SupportSQLiteOpenHelper.Configuration configuration, byte[] password) {
        this.password = password;
        this.callback = configuration.callback;
        this.standardHelper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapper == null || !wrapper.isDelegate(db)) {
            wrapper = new SQLiteDatabase(db);
        }
        return wrapper;
    }

    @Override
    public String getDatabaseName() {
        return standardHelper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        standardHelper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(standardHelper.getWritableDatabase());
    }

    @Override
    public void close() {
        // The Android helper is closed without holding this helper's lock, which wrap takes while
        // the Android helper's own lock is held.
        standardHelper.close();
        synchronized (this) {
            wrapper = null;
        }
    }
}
