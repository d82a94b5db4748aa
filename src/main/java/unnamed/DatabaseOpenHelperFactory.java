/*
 * Lets the androidx SQLite layer obtain helpers: each create call builds a new DatabaseOpenHelper
 * from the configuration's context, name and callback.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new DatabaseOpenHelper(configuration.context, configuration.name, configuration.callback);
    }
}
