// Stand-in for SQLCipher for Android's net.zetetic.database.sqlcipher.SupportOpenHelperFactory.
// SQLCipher's native library can't be loaded here, so the helpers it makes open the database with
// Android's own SQLite: NOTHING IS ENCRYPTED. The passphrase is still taken and handed to every
// helper, as SQLCipher would use it as the key.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /** The key SQLCipher would open the database with; kept by reference, as SQLCipher does. */
    public final byte[] password;

    public SupportOpenHelperFactory(byte[] password) {
        if (password == null) {
            throw new IllegalArgumentException("password must not be null");
        }
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new SupportHelper(configuration, password);
    }
}
