package unnamed;

import java.util.Locale;

/**
 * One column of a table as the app expects it (createdFrom 1) or as the database holds it
 * (createdFrom 2). Two columns are equal when name, affinity, NOT NULL and primary-key position
 * agree, and the default values too where both sides can say.
 */
public final class ColumnInfo {
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final boolean notNull;
    /** Position in the primary key, from 1; 0 when the column is not part of it. */
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    /** The SQLite type affinity the declared type gives (one of the TEXT, INTEGER, REAL, BLOB, NUMERIC names). */
    public final String affinity;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /** SQLite's rules for the affinity of a declared column type. */
    static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    /** Whether a default value expression equals another, ignoring enclosing parentheses. */
    static boolean defaultValueEquals(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        String trimmed = current.trim();
        if (trimmed.length() >= 2 && trimmed.charAt(0) == '(' && trimmed.charAt(trimmed.length() - 1) == ')') {
            return trimmed.substring(1, trimmed.length() - 1).trim().equals(other);
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) obj;
        if (primaryKeyPosition != other.primaryKeyPosition || !name.equals(other.name) || notNull != other.notNull) {
            return false;
        }
        // An expected column's default is checked only when it names one; the database may carry
        // defaults that migrations added.
        if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE
                && defaultValue != null && !defaultValueEquals(defaultValue, other.defaultValue == null ? "" : other.defaultValue)) {
            return false;
        }
        if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY
                && other.defaultValue != null && !defaultValueEquals(other.defaultValue, defaultValue == null ? "" : defaultValue)) {
            return false;
        }
        if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == other.createdFrom
                && (defaultValue != null ? other.defaultValue == null || !defaultValueEquals(defaultValue, other.defaultValue) : other.defaultValue != null)) {
            return false;
        }
        return affinity.equals(other.affinity);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + affinity.hashCode();
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column {\n   name = '" + name + "',\n   type = '" + type + "',\n   affinity = '" + affinity
                + "',\n   notNull = '" + notNull + "',\n   primaryKeyPosition = '" + primaryKeyPosition
                + "',\n   defaultValue = '" + (defaultValue == null ? "undefined" : defaultValue) + "'\n}";
    }
}
