package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeMap;

/** The migrations a database was built with, by start version and then end version. */
public final class MigrationContainer {
    public final LinkedHashMap<Integer, TreeMap<Integer, DatabaseMigration>> migrations = new LinkedHashMap<>();

    public MigrationContainer() {
    }

    /** Adds a migration; one with the same start and end versions replaces the earlier one. */
    public void addMigration(DatabaseMigration migration) {
        TreeMap<Integer, DatabaseMigration> byEnd = migrations.get(migration.startVersion);
        if (byEnd == null) {
            byEnd = new TreeMap<>();
            migrations.put(migration.startVersion, byEnd);
        }
        if (byEnd.containsKey(migration.endVersion)) {
            Log.w("ROOM", "Overriding migration " + byEnd.get(migration.endVersion) + " with " + migration);
        }
        byEnd.put(migration.endVersion, migration);
    }

    /**
     * The migrations that lead from start to end, each taking the longest step available, or null
     * when there is no such path. start == end gives an empty list.
     */
    public List<DatabaseMigration> findMigrationPath(int start, int end) {
        List<DatabaseMigration> path = new ArrayList<>();
        if (start == end) {
            return path;
        }
        boolean upgrade = end > start;
        int current = start;
        while (upgrade ? current < end : current > end) {
            TreeMap<Integer, DatabaseMigration> targets = migrations.get(current);
            if (targets == null) {
                return null;
            }
            NavigableSet<Integer> candidates = upgrade ? targets.descendingKeySet() : targets.navigableKeySet();
            boolean found = false;
            for (int target : candidates) {
                boolean fits = upgrade ? target > current && target <= end : target < current && target >= end;
                if (fits) {
                    path.add(targets.get(target));
                    current = target;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return path;
    }
}
