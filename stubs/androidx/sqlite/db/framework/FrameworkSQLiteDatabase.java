// Stand-in for androidx.sqlite:sqlite-framework's FrameworkSQLiteDatabase (served only on Google's
// Maven, not reachable here): a SupportSQLiteDatabase over Android's own
// android.database.sqlite.SQLiteDatabase, with only the members of the stand-in interface.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /** The Android database every call goes to. */
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    /** Whether this wraps exactly the given Android database (helpers keep one wrapper per database). */
    public final boolean isDelegate(SQLiteDatabase database) {
        return this.delegate == database;
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        if (bindArgs == null || bindArgs.length == 0) {
            delegate.execSQL(sql);
        } else {
            delegate.execSQL(sql, bindArgs);
        }
    }

    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        final Object[] args = bindArgs == null ? new Object[0] : bindArgs;
        // The cursor factory binds each argument with its own type, where rawQuery would bind
        // everything as text.
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /** Binds args to the program's placeholders 1..n, each with its SQLite type. */
    public static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + ". Supported types: null, byte[], Float, Double, Long, Integer, Short, Byte, Boolean, String");
            }
        }
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
