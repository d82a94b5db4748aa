package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Android's SQLiteOpenHelper for a DatabaseOpenHelper: opens the file and hands creation,
 * migration and opening to the SupportSQLiteOpenHelper callback, each time with the one
 * SupportSQLiteDatabase wrapper of the open database.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;
    private FrameworkSQLiteDatabase wrapper;

    /**
     * databaseRef is the framework's holder for the wrapper, which this helper keeps itself; it
     * may be anything, including null.
     */
    public DatabaseHelper(Context context, String name, Object databaseRef, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapper == null || !wrapper.isDelegate(db)) {
            wrapper = new FrameworkSQLiteDatabase(db);
        }
        return wrapper;
    }

    /** Opens the database (for writing when writable) and returns its wrapper. */
    public SupportSQLiteDatabase getWritableDatabase(boolean writable) {
        return wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    /** Closes the open database; SQLiteOpenHelper's own lock is this helper, as for wrap. */
    @Override
    public synchronized void close() {
        super.close();
        wrapper = null;
    }
}
