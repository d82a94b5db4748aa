package unnamed;

/** A wallet transaction as shown in its detail: its id (txid, hex). */
public final class Txn {
    public final String id;

    public Txn(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Txn && ((Txn) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Txn(id=" + id + ")";
    }
}
