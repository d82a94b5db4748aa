/*
 * Caches compiled SQLite statements keyed by SQL text, with 25 passed to BoundedCache. A miss
 * compiles the string on the owner's connection; when an entry is closed, its statement is closed
 * and any failure is rethrown unchecked.
 */
package unnamed;

public final class CloserAdapter extends BoundedCache {
    public final StatementPool owner;

    public CloserAdapter(StatementPool pool) {
        super(25);
        this.owner = pool;
    }

    @Override
    public final Object resolve(Object obj) {
        String str = (String) obj;
        return this.owner.connection.compileStatement(str);
    }

    @Override
    public final void closeEntry(Object obj, Object openable, Object value) {
        String str = (String) obj;
        AutoCloseable closeable = (SqliteStatement) openable;
        SqliteStatement replacement = (SqliteStatement) value;
        // A null key fails with NullPointerException before the statement is closed.
        str.getClass();
        try {
            closeable.close();
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
