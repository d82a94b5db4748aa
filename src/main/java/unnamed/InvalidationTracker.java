package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The trigger-based side of a database's invalidation tracking: which tables are tracked, under
 * which ids (their row in the room_table_modification_log table), and how many observers each
 * has (tableStates).
 */
public final class InvalidationTracker {
    public final CameraStatus database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, ? extends Set<String>> viewTables;
    /** Whether the modification log is a TEMP table (always, on Android). */
    public final boolean useTempTable;
    /** Table name (lower case), and each name whose shadow table it is, to table id. */
    public final LinkedHashMap<String, Integer> tableIdLookup = new LinkedHashMap<>();
    /** By table id, the name of the table whose triggers record changes (the shadow table where there is one). */
    public final String[] tablesNames;
    /** Observer counts and observed flags by table id; closed is set when the triggers must be synced again. */
    public final LockedSlots tableStates;

    @SuppressWarnings("unchecked")
    public InvalidationTracker(CameraStatus database, Map shadowTablesMap, Map viewTables, String[] tableNames, boolean useTempTable) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.useTempTable = useTempTable;
        this.tablesNames = new String[tableNames.length];
        for (int id = 0; id < tableNames.length; id++) {
            String lower = tableNames[id].toLowerCase(Locale.US);
            tableIdLookup.put(lower, id);
            String shadow = this.shadowTablesMap.get(tableNames[id]);
            tablesNames[id] = shadow != null ? shadow.toLowerCase(Locale.US) : lower;
        }
        for (Map.Entry<String, String> entry : this.shadowTablesMap.entrySet()) {
            Integer shadowId = tableIdLookup.get(entry.getValue().toLowerCase(Locale.US));
            if (shadowId != null) {
                tableIdLookup.put(entry.getKey().toLowerCase(Locale.US), shadowId);
            }
        }
        this.tableStates = new LockedSlots(tablesNames.length);
    }

    /**
     * Camera presence (the same class also watches the cameras): the system camera service (a
     * CameraManager) whose camera list is read, set by whoever starts the watching.
     */
    public Object cameraManager;
    /** The cameras found by the last refresh, or null before one succeeded or after one failed. */
    public volatile List<?> cameras;
    /** The error of the last refresh, or null when it succeeded. */
    public volatile Exception cameraError;

    /** Records the outcome of a camera-list refresh: the cameras found, or the error (the other null). */
    public void update(List<?> cameras, Exception error) {
        this.cameras = cameras;
        this.cameraError = error;
    }
}
