// Stand-in for androidx.sqlite:sqlite's SupportSQLiteOpenHelper (served only on Google's Maven, not
// reachable here): opens a database file, creating or upgrading it through a Callback, with only
// the members the app's Room-style layer calls.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {

    /** The file name given in the configuration, or null for an in-memory database. */
    String getDatabaseName();

    /** Turns write-ahead logging on or off for the next (and the current) opening. */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Opens the database for reading and writing, running the callback's onCreate, onUpgrade or
     * onDowngrade and then onOpen the first time.
     */
    SupportSQLiteDatabase getWritableDatabase();

    /** Closes the open database, if any. */
    @Override
    void close();

    /** Makes an open helper for a configuration. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    /** What an open helper is made for: the context, the file name and the callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            if (context == null || callback == null) {
                throw new NullPointerException("context and callback must not be null");
            }
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Creates and migrates the schema; version is the schema version the helper opens at. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /** Called before anything else on every opening; the default does nothing. */
        public void onConfigure(SupportSQLiteDatabase db) {
        }

        /** Called inside a transaction when the file has no schema yet (version 0). */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Called inside a transaction when the file's version is below {@link #version}. */
        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /** Called inside a transaction when the file's version is above {@link #version}; refused by default. */
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        /** Called after the database is created or migrated, on every opening; the default does nothing. */
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
