package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * How a database is built: its file, the open-helper factory, the migrations and when a missing
 * migration may wipe the data, the journal mode and the executors. This build supports no
 * open/create callbacks, no multi-instance invalidation, no pre-packaged database, no SQLite driver
 * and no query coroutine context: those arguments must be empty or null.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /** Whether a missing migration is an error (true) or wipes the data (false). */
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /** Start versions from which a missing migration wipes the data instead of failing; may be null. */
    public final Set<Integer> migrationNotRequiredFrom;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            MigrationContainer migrationContainer, List callbacks, boolean allowMainThreadQueries, JournalMode journalMode,
            Executor queryExecutor, Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath, File copyFromFile, Callable<InputStream> copyFromInputStream, List typeConverters,
            List autoMigrationSpecs, boolean allowDestructiveMigrationForAllTables, Object sqliteDriver,
            Object queryCoroutineContext) {
        if (callbacks != null && !callbacks.isEmpty()) {
            throw new IllegalArgumentException("Database callbacks are not supported in this build");
        }
        if (multiInstanceInvalidationServiceIntent != null) {
            throw new IllegalArgumentException("Multi-instance invalidation is not supported in this build");
        }
        if (copyFromAssetPath != null || copyFromFile != null || copyFromInputStream != null) {
            throw new IllegalArgumentException("Pre-packaged databases are not supported in this build");
        }
        if (sqliteDriver != null || queryCoroutineContext != null) {
            throw new IllegalArgumentException("SQLite drivers and query coroutine contexts are not supported in this build");
        }
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
    }

    /**
     * Whether going from fromVersion to toVersion needs a migration: false when the data may be
     * wiped instead (a downgrade with destructive downgrades allowed, migrations not required, or
     * fromVersion listed as not requiring one).
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
