/*
 * Adapts a SupportSQLiteDatabase to the step-based SqliteStatement contract. The constructor
 * classifies the SQL once by its leading word. Bind calls collect values by 1-based index: a query
 * hands them to the database when its cursor first opens, and other statements hand them to
 * execSQL on their first step. The done flag keeps repeated steps of a non-query from acting
 * again, and reset or close drops the cursor so the next step runs the query again.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Locale;

/**
 * A SqliteStatement on a SupportSQLiteDatabase. Queries (SELECT, PRAGMA, WITH, EXPLAIN) read
 * through a cursor opened on the first step or column lookup; BEGIN, COMMIT/END and ROLLBACK map
 * to the database's transaction calls; anything else runs once per step with its bound values.
 */
public final class SupportStatement implements SqliteStatement {
    /**
     * OTHER is also the result for empty SQL or an unknown leading word.
     */
    private static final int OTHER = 0;
    private static final int QUERY = 1;
    private static final int BEGIN = 2;
    private static final int COMMIT = 3;
    private static final int ROLLBACK = 4;

    public final SupportSQLiteDatabase database;
    public final String sql;
    private final int kind;
    /**
     * Grows to the highest index bound; unbound positions below it stay null.
     */
    private Object[] bindings = new Object[0];
    /**
     * Opened by cursor() with the bindings current at that moment; binding again does not affect
     * it until reset closes it.
     */
    private Cursor cursor;
    private boolean done;
    private boolean closed;

    public SupportStatement(SupportSQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        this.kind = kindOf(sql);
    }

    /**
     * Reads only the leading run of letters after trimming, so "  select*from t" gives SELECT and
     * an empty string gives OTHER.
     */
    private static int kindOf(String sql) {
        String trimmed = sql.trim();
        int end = 0;
        while (end < trimmed.length() && Character.isLetter(trimmed.charAt(end))) {
            end++;
        }
        String verb = trimmed.substring(0, end).toUpperCase(Locale.ROOT);
        switch (verb) {
            case "SELECT":
            case "PRAGMA":
            case "WITH":
            case "EXPLAIN":
            case "VALUES":
                return QUERY;
            case "BEGIN":
                return BEGIN;
            case "COMMIT":
            case "END":
                return COMMIT;
            case "ROLLBACK":
                // ROLLBACK TO a savepoint is an ordinary statement.
                return trimmed.toUpperCase(Locale.ROOT).contains(" TO ") ? OTHER : ROLLBACK;
            default:
                return OTHER;
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
    }

    private void bind(int index, Object value) {
        checkOpen();
        if (index < 1) {
            throw new IllegalArgumentException("Bind index starts at 1, got " + index);
        }
        // Example: with nothing bound, bind(3, x) copies to length 3 and leaves positions 1 and 2
        // null.
        if (index > bindings.length) {
            bindings = Arrays.copyOf(bindings, index);
        }
        bindings[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public void clearBindings() {
        checkOpen();
        bindings = new Object[0];
    }

    private Cursor cursor() {
        checkOpen();
        // Non-queries have no cursor; callers read null as no rows or no columns.
        if (kind != QUERY) {
            return null;
        }
        if (cursor == null) {
            cursor = database.query(sql, bindings);
        }
        return cursor;
    }

    private Cursor row() {
        Cursor c = cursor();
        // A row is current only after step() returned true.
        if (c == null || c.isBeforeFirst() || c.isAfterLast()) {
            throw new IllegalStateException("no current row: step() has not returned true");
        }
        return c;
    }

    @Override
    public boolean step() {
        checkOpen();
        switch (kind) {
            case QUERY:
                // Each step advances the kept cursor and gives false once the rows run out.
                return cursor().moveToNext();
            case BEGIN:
                if (!done) {
                    String upper = sql.toUpperCase(Locale.ROOT);
                    // Any EXCLUSIVE in the text picks an exclusive transaction; plain BEGIN,
                    // IMMEDIATE or DEFERRED start a non-exclusive one.
                    if (upper.contains("EXCLUSIVE")) {
                        database.beginTransaction();
                    } else {
                        database.beginTransactionNonExclusive();
                    }
                }
                break;
            case COMMIT:
                if (!done) {
                    // Marking success before ending commits the changes; ROLLBACK ends without the
                    // mark, so its changes are discarded.
                    database.setTransactionSuccessful();
                    database.endTransaction();
                }
                break;
            case ROLLBACK:
                if (!done) {
                    database.endTransaction();
                }
                break;
            default:
                if (!done) {
                    database.execSQL(sql, bindings);
                }
                break;
        }
        done = true;
        // Non-queries never yield a row, so even the step that ran them returns false.
        return false;
    }

    @Override
    public void reset() {
        checkOpen();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        done = false;
    }

    @Override
    public String getText(int index) {
        Cursor c = row();
        return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    public long getLong(int index) {
        return row().getLong(index);
    }

    @Override
    public byte[] getBlob(int index) {
        Cursor c = row();
        return c.isNull(index) ? null : c.getBlob(index);
    }

    @Override
    public boolean isNull(int index) {
        return row().isNull(index);
    }

    @Override
    public boolean readBoolean() {
        // Needs a current row; any nonzero first column is true.
        return getLong(0) != 0L;
    }

    @Override
    public int getColumnCount() {
        Cursor c = cursor();
        // For a query this opens the cursor, running the query, even before any step.
        return c == null ? 0 : c.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        Cursor c = cursor();
        if (c == null) {
            throw new IllegalArgumentException("statement returns no columns: " + sql);
        }
        return c.getColumnName(index);
    }

    @Override
    public void close() {
        // A second close does nothing; after close the other methods throw through checkOpen.
        if (!closed) {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            closed = true;
        }
    }
}
