package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A table's schema: its columns by name, its foreign keys and its indexes (null when they could
 * not be read). Two TableInfos are equal when name, columns and foreign keys agree, and the indexes
 * too when both sides know them; the open delegate compares the expected one with the one
 * TableInfoReader reads from the database.
 */
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<?> foreignKeys;
    public final Set<IndexInfo> indices;

    @SuppressWarnings("unchecked")
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) obj;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + columns.hashCode();
        return 31 * result + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableInfo {\n  name = '").append(name).append("',\n  columns = {");
        columns.values().stream().map(ColumnInfo::toString).sorted().forEach(c -> sb.append('\n').append(c));
        sb.append("},\n  foreignKeys = {");
        foreignKeys.stream().map(String::valueOf).sorted().forEach(f -> sb.append('\n').append(f));
        sb.append("},\n  indices = {");
        if (indices == null) {
            sb.append("unknown");
        } else {
            indices.stream().map(IndexInfo::toString).sorted().forEach(i -> sb.append('\n').append(i));
        }
        return sb.append("}\n}").toString();
    }
}
