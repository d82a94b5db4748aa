package unnamed;

import android.content.Context;

/**
 * The app's store of secrets, kept in encrypted preferences: among them the passphrase of the
 * database ("clench_database_encryption_key"). One instance, made by the application component.
 */
public final class DatabaseKeyStore {
    /** The application context the encrypted preferences are opened with. */
    public final Context context;

    public DatabaseKeyStore(Context context) {
        this.context = context;
    }
}
