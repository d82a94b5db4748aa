package unnamed;

/**
 * A prepared SQL statement on a DatabaseSession. Values are bound to the ? placeholders, counted
 * from 1; step runs it, and for a query moves to the next row, whose columns (counted from 0) are
 * then read. Closing releases it; a closed statement can't be used again.
 */
public interface SqliteStatement extends AutoCloseable {

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    /**
     * Runs the statement the first time; for a query, moves to the next row and returns whether
     * there is one. A statement that returns no rows runs once and returns false.
     */
    boolean step();

    /** Goes back to before the first step, keeping the bound values, so the statement can run again. */
    void reset();

    /** Removes every bound value (unbound placeholders are NULL). */
    void clearBindings();

    /** The current row's column as text, or null when it is NULL. */
    String getText(int index);

    /** The current row's column as an integer (0 when NULL). */
    long getLong(int index);

    /** The current row's column as bytes, or null when it is NULL. */
    byte[] getBlob(int index);

    boolean isNull(int index);

    /** The current row's first column as a boolean: true when it is a non-zero integer. */
    boolean readBoolean();

    /** The number of columns in the result, 0 for a statement that returns no rows. */
    int getColumnCount();

    /** The name of a result column. */
    String getColumnName(int index);

    @Override
    void close();
}
