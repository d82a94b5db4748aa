package unnamed;

import java.util.Map;

/**
 * A database's invalidation tracker: the tables queries can observe, the trigger-based tracker
 * that records their changes, and the lock trigger syncing holds.
 */
public final class DatabaseInstance {
    public final CameraStatus database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;
    public final InvalidationTracker tracker;
    /** Held while the tracking triggers are brought in line with the observers. */
    public final Object syncLock = new Object();

    public DatabaseInstance(CameraStatus database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        // Android keeps the modification log in a TEMP table.
        this.tracker = new InvalidationTracker(database, shadowTablesMap, viewTables, tableNames, true);
    }
}
