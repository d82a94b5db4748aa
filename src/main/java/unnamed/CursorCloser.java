/*
 * Wraps a database cursor as an AutoCloseable, so try-with-resources closes it when the block
 * exits.
 */
package unnamed;

import android.database.Cursor;

/** Closes one database cursor. */
public final class CursorCloser implements AutoCloseable {
    public final Cursor cursor;

    public CursorCloser(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void close() {
        cursor.close();
    }
}
