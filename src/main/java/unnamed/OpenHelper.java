package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An open helper that closes its database by itself after a time without use. The database
 * builder looks for one in the helper chain to hand it the invalidation tracker; this app's
 * helpers are not of this kind.
 */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
