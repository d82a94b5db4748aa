package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's database classes (ClenchDatabase). The builder makes the generated subclass,
 * asks it for its open delegate and invalidation tracker, and fills the fields below; a subclass
 * overrides the create and get methods that describe its schema. The camera's status values also
 * extend this class.
 */
public abstract class CameraStatus {
    /** Set by the builder before it asks for the open delegate. */
    public boolean initStarted;
    public ConnectionManager connectionManager;
    public DatabaseInstance invalidationTracker;
    /** The type converters the DAOs use, by converter class. */
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public Executor internalQueryExecutor;
    public TransactionExecutor internalTransactionExecutor;
    public boolean allowMainThreadQueries;
    /** The database's scope: the query executor under a supervisor job; queries run in its context. */
    public CoroutineScope coroutineScope;
    /** The scope's context with the transaction executor's dispatcher; transactions run in it. */
    public CoroutineContext transactionContext;

    /** The delegate that creates, migrates and checks this database's schema. */
    public OpenDelegate createOpenDelegate() {
        throw new NotImplementedError("createOpenDelegate is not implemented by " + getClass().getName());
    }

    /** The open helper for a database without an open delegate. */
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config) {
        throw new NotImplementedError("createOpenHelper is not implemented by " + getClass().getName());
    }

    /** The tracker of this database's observable tables. */
    public DatabaseInstance createInvalidationTracker() {
        throw new NotImplementedError("createInvalidationTracker is not implemented by " + getClass().getName());
    }

    /** The migrations generated from the schema history, given the specs they require; none by default. */
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    /** The classes of the auto-migration specs the builder must be given; none by default. */
    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    /** Each DAO class, with the type-converter classes it needs; none by default. */
    public LinkedHashMap getDaoMap() {
        return new LinkedHashMap();
    }

    /** The invalidation tracker the builder installed. */
    public final DatabaseInstance getDatabaseInstance() {
        DatabaseInstance tracker = this.invalidationTracker;
        if (tracker == null) {
            throw new IllegalStateException("lateinit property invalidationTracker has not been initialized");
        }
        return tracker;
    }

    /** Whether the database runs over a SupportSQLiteOpenHelper (always, in this build) rather than a SQLite driver. */
    public final boolean inCompatibilityMode() {
        return connectionManager != null && connectionManager.openHelper != null;
    }

    /** Whether the database has been opened and not closed. */
    public final boolean isOpenInternal() {
        ConnectionManager manager = this.connectionManager;
        return manager != null && manager.isOpen();
    }
}
