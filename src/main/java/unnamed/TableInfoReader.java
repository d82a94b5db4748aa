package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Reads a table's schema from the database through SQLite's PRAGMAs. */
public final class TableInfoReader {

    private TableInfoReader() {
    }

    /** The schema the database holds for tableName (no columns when there is no such table). */
    public static TableInfo read(DatabaseSession session, String tableName) {
        return new TableInfo(tableName, readColumns(session, tableName), readForeignKeys(session, tableName), readIndices(session, tableName));
    }

    private static Map<String, ColumnInfo> readColumns(DatabaseSession session, String tableName) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        SqliteStatement statement = session.compileStatement("PRAGMA table_info(`" + tableName + "`)");
        try {
            // A missing table gives no rows; the result columns are looked up only once there is one.
            if (!statement.step()) {
                return columns;
            }
            int nameIndex = CursorUtils.getColumnIndexOrThrow(statement, "name");
            int typeIndex = CursorUtils.getColumnIndexOrThrow(statement, "type");
            int notNullIndex = CursorUtils.getColumnIndexOrThrow(statement, "notnull");
            int pkIndex = CursorUtils.getColumnIndexOrThrow(statement, "pk");
            int defaultIndex = CursorUtils.getColumnIndexOrThrow(statement, "dflt_value");
            do {
                String name = statement.getText(nameIndex);
                columns.put(name, new ColumnInfo(name, statement.getText(typeIndex), statement.getLong(notNullIndex) != 0L,
                        (int) statement.getLong(pkIndex), statement.isNull(defaultIndex) ? null : statement.getText(defaultIndex),
                        ColumnInfo.CREATED_FROM_DATABASE));
            } while (statement.step());
        } finally {
            statement.close();
        }
        return columns;
    }

    /**
     * The table's foreign keys, each as one description "refTable(onDelete, onUpdate): columns ->
     * referenced columns", so that two schemas compare by their keys.
     */
    private static Set<String> readForeignKeys(DatabaseSession session, String tableName) {
        Map<Long, StringBuilder[]> byId = new TreeMap<>();
        SqliteStatement statement = session.compileStatement("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(statement, "id");
            int tableIndex = CursorUtils.getColumnIndexOrThrow(statement, "table");
            int fromIndex = CursorUtils.getColumnIndexOrThrow(statement, "from");
            int toIndex = CursorUtils.getColumnIndexOrThrow(statement, "to");
            int onUpdateIndex = CursorUtils.getColumnIndexOrThrow(statement, "on_update");
            int onDeleteIndex = CursorUtils.getColumnIndexOrThrow(statement, "on_delete");
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                StringBuilder[] key = byId.get(id);
                if (key == null) {
                    key = new StringBuilder[] {
                        new StringBuilder(statement.getText(tableIndex)).append('(').append(statement.getText(onDeleteIndex))
                                .append(", ").append(statement.getText(onUpdateIndex)).append(')'),
                        new StringBuilder(), new StringBuilder()
                    };
                    byId.put(id, key);
                } else {
                    key[1].append(',');
                    key[2].append(',');
                }
                key[1].append(statement.getText(fromIndex));
                key[2].append(statement.getText(toIndex));
            }
        } finally {
            statement.close();
        }
        Set<String> keys = new LinkedHashSet<>();
        for (StringBuilder[] key : byId.values()) {
            keys.add(key[0] + ": " + key[1] + " -> " + key[2]);
        }
        return keys;
    }

    /** The indexes created by CREATE INDEX (or an entity's index), or null when they can't be read. */
    private static Set<IndexInfo> readIndices(DatabaseSession session, String tableName) {
        List<String[]> found = new ArrayList<>();
        SqliteStatement statement = session.compileStatement("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = CursorUtils.getColumnIndexOrThrow(statement, "name");
            int originIndex = CursorUtils.getColumnIndexOrThrow(statement, "origin");
            int uniqueIndex = CursorUtils.getColumnIndexOrThrow(statement, "unique");
            while (statement.step()) {
                // Indexes SQLite makes for PRIMARY KEY ("pk") and UNIQUE ("u") constraints are
                // part of the table, not separate indexes.
                if (!"c".equals(statement.getText(originIndex))) {
                    continue;
                }
                found.add(new String[] { statement.getText(nameIndex), statement.getLong(uniqueIndex) == 1L ? "1" : "0" });
            }
        } finally {
            statement.close();
        }
        Set<IndexInfo> indices = new LinkedHashSet<>();
        for (String[] index : found) {
            IndexInfo info = readIndex(session, index[0], "1".equals(index[1]));
            if (info == null) {
                return null;
            }
            indices.add(info);
        }
        return indices;
    }

    private static IndexInfo readIndex(DatabaseSession session, String name, boolean unique) {
        TreeMap<Long, String[]> bySeq = new TreeMap<>();
        SqliteStatement statement = session.compileStatement("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqIndex = CursorUtils.getColumnIndexOrThrow(statement, "seqno");
            int cidIndex = CursorUtils.getColumnIndexOrThrow(statement, "cid");
            int nameIndex = CursorUtils.getColumnIndexOrThrow(statement, "name");
            int descIndex = CursorUtils.getColumnIndexOrThrow(statement, "desc");
            while (statement.step()) {
                // A negative cid is the rowid every index entry carries, not an indexed column.
                if (statement.getLong(cidIndex) < 0) {
                    continue;
                }
                bySeq.put(statement.getLong(seqIndex), new String[] {
                    statement.getText(nameIndex), statement.getLong(descIndex) > 0 ? "DESC" : "ASC"
                });
            }
        } finally {
            statement.close();
        }
        if (bySeq.isEmpty()) {
            return null;
        }
        List<String> columns = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (String[] column : bySeq.values()) {
            columns.add(column[0]);
            orders.add(column[1]);
        }
        return new IndexInfo(name, unique, columns, orders);
    }
}
