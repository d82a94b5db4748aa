package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Opens a database through the configured open helper and hands out its one session. Opening the
 * first time creates the schema of a new file, migrates an older one along the configured
 * migrations (or, where allowed, wipes it), checks the schema and the identity hash, and then runs
 * the open delegate's onOpen.
 */
public final class ConnectionManager {
    public final DatabaseConfig config;
    /** The schema's delegate; null when the database brought its own open helper. */
    public final OpenDelegate openDelegate;
    public final SupportSQLiteOpenHelper openHelper;
    /** Closes the session this manager hands out; closed before secondary. */
    public final Closeable primary;
    /** The open helper, closed after the session. */
    public final Closeable secondary;
    /** The database's compat transaction runner given by the builder; null when none was given. */
    public final Function2 transactionRunner;
    private SupportSession session;
    private boolean closed;

    public ConnectionManager(DatabaseConfig config, OpenDelegate openDelegate) {
        this(config, openDelegate, null);
    }

    /**
     * As the database builder makes it: transactionRunner is the database's compat transaction
     * runner (a suspend (block) -> result, bound to the database), kept for its transactions.
     */
    public ConnectionManager(DatabaseConfig config, OpenDelegate openDelegate, Function2 transactionRunner) {
        this.config = config;
        this.transactionRunner = transactionRunner;
        this.openDelegate = openDelegate;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(
                config.context, config.name, new OpenCallback(config, openDelegate));
        this.openHelper = config.sqliteOpenHelperFactory.create(configuration);
        this.openHelper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
        this.primary = this::closeSession;
        this.secondary = openHelper;
    }

    /** For a database that makes its own open helper (and so runs its own schema work). */
    public ConnectionManager(DatabaseConfig config, OpenHelperFunction helperFunction) {
        this(config, helperFunction, null);
    }

    /** For a database that makes its own open helper, with its compat transaction runner. */
    public ConnectionManager(DatabaseConfig config, OpenHelperFunction helperFunction, Function2 transactionRunner) {
        this.config = config;
        this.transactionRunner = transactionRunner;
        this.openDelegate = null;
        this.openHelper = helperFunction.invoke(config);
        this.openHelper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
        this.primary = this::closeSession;
        this.secondary = openHelper;
    }

    /**
     * The session on the database, opening it on the first call. It is shared: close the manager
     * (primary, then secondary) rather than the session.
     */
    public synchronized DatabaseSession session() {
        if (closed) {
            throw new IllegalStateException("The database is closed");
        }
        if (session == null || !session.database.isOpen()) {
            session = new SupportSession(openHelper.getWritableDatabase());
        }
        return session;
    }

    /** Whether the database has been opened and not closed since. */
    public synchronized boolean isOpen() {
        return !closed && session != null && session.database.isOpen();
    }

    private synchronized void closeSession() {
        closed = true;
        session = null;
    }

    /** Runs the schema work from the open helper's callbacks, each on a session over the database it is given. */
    private static final class OpenCallback extends SupportSQLiteOpenHelper.Callback {
        private final DatabaseConfig config;
        private final OpenDelegate delegate;

        OpenCallback(DatabaseConfig config, OpenDelegate delegate) {
            super(delegate.version);
            this.config = config;
            this.delegate = delegate;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            SupportSession session = new SupportSession(db);
            boolean empty = hasEmptySchema(session);
            delegate.createAllTables(session);
            // A file that already had tables (copied in from elsewhere) must hold this schema.
            if (!empty) {
                ValidationResult result = delegate.onValidateSchema(session);
                if (!result.isValid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                }
            }
            updateIdentity(session);
            delegate.onCreate(session);
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(new SupportSession(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(new SupportSession(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            SupportSession session = new SupportSession(db);
            checkIdentity(session);
            delegate.onOpen(session);
        }

        private void migrate(SupportSession session, int oldVersion, int newVersion) {
            List<DatabaseMigration> migrations = config.migrationContainer.findMigrationPath(oldVersion, newVersion);
            if (migrations != null) {
                delegate.onPreMigrate(session);
                for (DatabaseMigration migration : migrations) {
                    migration.migrate(session);
                }
                ValidationResult result = delegate.onValidateSchema(session);
                if (!result.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                }
                delegate.onPostMigrate(session);
                updateIdentity(session);
                return;
            }
            if (config.isMigrationRequired(oldVersion, newVersion)) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found. Please provide the necessary Migration path via"
                        + " RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the"
                        + " RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
            }
            // No path and none required: the data is dropped and the schema made anew.
            if (config.allowDestructiveMigrationForAllTables) {
                dropEveryTable(session);
            } else {
                delegate.dropAllTables(session);
            }
            delegate.createAllTables(session);
        }

        private void checkIdentity(SupportSession session) {
            if (hasRoomMasterTable(session)) {
                String found = null;
                SqliteStatement statement = session.compileStatement("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(1, 42L);
                    if (statement.step()) {
                        found = statement.getText(0);
                    }
                } finally {
                    statement.close();
                }
                if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
                    throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                            + " but forgot to update the version number. You can simply fix this by increasing the version"
                            + " number. Expected identity hash: " + delegate.identityHash + ", found: " + found);
                }
                return;
            }
            // A file at the right version but without the identity table: its schema is checked
            // and the identity written, in one transaction.
            exec(session, "BEGIN EXCLUSIVE TRANSACTION");
            boolean committed = false;
            try {
                ValidationResult result = delegate.onValidateSchema(session);
                if (!result.isValid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                }
                delegate.onPostMigrate(session);
                updateIdentity(session);
                exec(session, "END TRANSACTION");
                committed = true;
            } finally {
                if (!committed) {
                    exec(session, "ROLLBACK TRANSACTION");
                }
            }
        }

        private void updateIdentity(SupportSession session) {
            exec(session, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SqliteStatement statement = session.compileStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)");
            try {
                statement.bindLong(1, 42L);
                statement.bindText(2, delegate.identityHash);
                statement.step();
            } finally {
                statement.close();
            }
        }

        private static boolean hasEmptySchema(SupportSession session) {
            SqliteStatement statement = session.compileStatement("SELECT count(*) FROM sqlite_master WHERE name != ?");
            try {
                statement.bindText(1, "android_metadata");
                return statement.step() && statement.getLong(0) == 0L;
            } finally {
                statement.close();
            }
        }

        private static boolean hasRoomMasterTable(SupportSession session) {
            SqliteStatement statement = session.compileStatement("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?");
            try {
                statement.bindText(1, "table");
                statement.bindText(2, "room_master_table");
                return statement.step();
            } finally {
                statement.close();
            }
        }

        private static void dropEveryTable(SupportSession session) {
            List<String[]> found = new ArrayList<>();
            SqliteStatement statement = session.compileStatement("SELECT type, name FROM sqlite_master WHERE type = ? OR type = ?");
            try {
                statement.bindText(1, "table");
                statement.bindText(2, "view");
                while (statement.step()) {
                    String name = statement.getText(1);
                    if (!name.startsWith("sqlite_") && !name.equals("android_metadata")) {
                        found.add(new String[] { statement.getText(0), name });
                    }
                }
            } finally {
                statement.close();
            }
            for (String[] item : found) {
                exec(session, ("view".equals(item[0]) ? "DROP VIEW IF EXISTS `" : "DROP TABLE IF EXISTS `") + item[1].replace("`", "``") + "`");
            }
        }

        private static void exec(SupportSession session, String sql) {
            SqliteStatement statement = session.compileStatement(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
        }
    }
}
