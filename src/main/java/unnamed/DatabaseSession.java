/*
 * Declares a closeable database session that compiles SQL and reports whether a transaction is
 * open.
 */
package unnamed;

public interface DatabaseSession extends AutoCloseable {
    SqliteStatement compileStatement(String sql);

    boolean inTransaction();
}
