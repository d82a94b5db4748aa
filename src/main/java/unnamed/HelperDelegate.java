package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that wraps another one. */
public interface HelperDelegate {
    /** The wrapped open helper. */
    SupportSQLiteOpenHelper delegate();
}
