package unnamed;

/**
 * Holds the database connection that statements are compiled on.
 */
public final class DatabaseProvider {
    /** The open connection statements are prepared on. */
    public final DatabaseSession connection;

    public DatabaseProvider(DatabaseSession connection) {
        connection.getClass();
        this.connection = connection;
    }
}
