package unnamed;

import java.util.List;

/**
 * One index of a table: its name, whether it is unique, its columns and their orders ("ASC" or
 * "DESC"). Indexes Room names itself ("index_" prefix) compare by that prefix only when the
 * database gives another name.
 */
public final class IndexInfo {
    public static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) obj;
        if (unique != other.unique || !columns.equals(other.columns) || !orders.equals(other.orders)) {
            return false;
        }
        if (name.startsWith(DEFAULT_PREFIX)) {
            return other.name.startsWith(DEFAULT_PREFIX);
        }
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return 31 * result + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index {\n   name = '" + name + "',\n   unique = '" + unique + "',\n   columns = {" + String.join(",", columns)
                + "},\n   orders = {" + String.join(",", orders) + "}\n}";
    }
}
