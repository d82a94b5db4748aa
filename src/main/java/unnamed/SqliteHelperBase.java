/*
 * Abstract base joining the SupportSQLiteOpenHelper contract with HelperDelegate, adding no
 * members.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class SqliteHelperBase
        implements SupportSQLiteOpenHelper, HelperDelegate {
}
