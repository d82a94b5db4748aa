package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * The app's store of secrets, kept in encrypted preferences: among them the passphrase of the
 * database ("clench_database_encryption_key"). One instance, made by the application component.
 */
public final class DatabaseKeyStore {
    /** The preference that holds the database passphrase, Base64. */
    public static final String DATABASE_KEY = "clench_database_encryption_key";

    /** The application context the encrypted preferences are opened with. */
    public final Context context;
    /**
     * Opens the encrypted preferences once, on first use. The first commit's initializer is
     * CameraTaskDispatcher case 27 (the same steps as {@link #openPreferences}); it can take over
     * here once that merged file compiles.
     */
    private final SynchronizedLazy preferences;

    public DatabaseKeyStore(Context context) {
        this.context = context;
        this.preferences = new SynchronizedLazy(this::openPreferences);
    }

    /**
     * Builds the AES256_GCM master key and opens the encrypted preferences with it; any failure
     * becomes a StorageException with the cause attached.
     */
    private Object openPreferences() {
        try {
            ComplexColor keyBuilder = new ComplexColor();
            keyBuilder.keyScheme = 1;
            return EncryptedStore.open(context, ReceiveSender.build(keyBuilder));
        } catch (Exception e) {
            throw new StorageException(
                "Secure wallet storage is unavailable. Wallet secrets were preserved; restore Keystore access or recover from your seed backup.", e);
        }
    }

    /** The encrypted preferences, opened on the first call. */
    public SharedPreferences preferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * The database passphrase: the stored one, or on first use 32 new random bytes, stored (Base64)
     * before they are returned. Each call returns a new array, which the caller may wipe.
     */
    public synchronized byte[] getPassphrase() {
        SharedPreferences prefs = preferences();
        String stored = prefs.getString(DATABASE_KEY, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.DEFAULT);
        }
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        if (!prefs.edit().putString(DATABASE_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit()) {
            throw new StorageException("Could not store the database encryption key", null);
        }
        return key;
    }

    /** Preference key prefixes of a wallet's secrets; the wallet id follows the prefix. */
    public static final String MNEMONIC_PREFIX = "wallet_mnemonic_";
    public static final String EXTERNAL_DESCRIPTOR_PREFIX = "wallet_desc_ext_";
    public static final String INTERNAL_DESCRIPTOR_PREFIX = "wallet_desc_int_";

    /**
     * Stores a wallet's seed words (space-separated) and its two secret descriptors under the
     * wallet id; a null value removes that entry.
     */
    public synchronized void saveSecrets(String walletId, String mnemonic, String externalDescriptor, String internalDescriptor) {
        SharedPreferences.Editor editor = preferences().edit();
        putOrRemove(editor, MNEMONIC_PREFIX + walletId, mnemonic);
        putOrRemove(editor, EXTERNAL_DESCRIPTOR_PREFIX + walletId, externalDescriptor);
        putOrRemove(editor, INTERNAL_DESCRIPTOR_PREFIX + walletId, internalDescriptor);
        if (!editor.commit()) {
            throw new StorageException("Could not store the wallet secrets", null);
        }
    }

    /** The wallet's two secret descriptors (external, internal) as stored, or null when it has none. */
    public String[] getSecretDescriptors(String walletId) {
        String external = preferences().getString(EXTERNAL_DESCRIPTOR_PREFIX + walletId, null);
        String internal = preferences().getString(INTERNAL_DESCRIPTOR_PREFIX + walletId, null);
        return external == null || internal == null ? null : new String[] {external, internal};
    }

    /** The seed words stored for the wallet (space-separated), or null when it has none. */
    public String getMnemonic(String walletId) {
        return preferences().getString(MNEMONIC_PREFIX + walletId, null);
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }
}
