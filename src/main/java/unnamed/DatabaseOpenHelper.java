/*
 * Exposes a SupportSQLiteOpenHelper whose work goes to a DatabaseHelper, which a SynchronizedLazy
 * builds from the initializer set up in the constructor. close and the write-ahead setter touch
 * the helper only if it already exists, so neither of them brings it into being.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseOpenHelper implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Context context;
    public final String databaseName;
    public final SynchronizedLazy delegate;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String str, SupportSQLiteOpenHelper.Callback encryptionBuilder) {
        // A null callback throws NullPointerException here, before any field is assigned.
        encryptionBuilder.getClass();
        this.context = context;
        this.databaseName = str;
        this.callback = encryptionBuilder;
        CameraTaskDispatcher initializer = new CameraTaskDispatcher(this, 21);
        this.delegate = new SynchronizedLazy(initializer);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable, androidx.sqlite.db.SupportSQLiteOpenHelper
    public final void close() {
        SynchronizedLazy synchronizedLazy = this.delegate;
        if (synchronizedLazy.isInitialized()) {
            ((DatabaseHelper) synchronizedLazy.getValue()).close();
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper
    public final SupportSQLiteDatabase getWritableDatabase() {
        // The first call here runs the lazy initializer; later calls reuse the helper it produced.
        return ((DatabaseHelper) this.delegate.getValue()).getWritableDatabase(true);
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper
    public final void setWriteAheadLoggingEnabled(boolean writeAheadLoggingEnabled) {
        SynchronizedLazy synchronizedLazy = this.delegate;
        if (synchronizedLazy.isInitialized()) {
            ((DatabaseHelper) synchronizedLazy.getValue()).setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        }
        // The flag is recorded whether or not the helper exists; when the helper exists, it is
        // updated first.
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
