/*
 * Holds a wallet's id and name as a value: equality and hashing both use the two fields, and
 * either field may be null.
 */
package unnamed;

import java.util.Objects;

/** One wallet as listed on the wallet list: its id and name. */
public final class WalletEntry {
    public final String id;
    public final String name;

    public WalletEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WalletEntry && Objects.equals(((WalletEntry) other).id, id)
                && Objects.equals(((WalletEntry) other).name, name);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares, so equal entries always hash alike.
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "WalletEntry(id=" + id + ", name=" + name + ")";
    }
}
