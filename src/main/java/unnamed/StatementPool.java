package unnamed;

/** The connection whose statements a statement cache (CloserAdapter) prepares. */
public final class StatementPool {
    public final DatabaseSession connection;

    public StatementPool(DatabaseSession connection) {
        this.connection = connection;
    }
}
