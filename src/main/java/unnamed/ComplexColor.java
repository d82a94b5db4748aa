package unnamed;

/**
 * Merged class. Built with no arguments it is the builder of the encrypted preferences' master
 * key: at most one of a key scheme or an explicit KeyGenParameterSpec is set on it, and
 * {@link ReceiveSender#build} makes the key from it.
 */
public final class ComplexColor {
    /** An explicit android.security.keystore.KeyGenParameterSpec for the master key, or null. */
    public Object keyGenParameterSpec;
    /** The master key scheme, 0 when unset; 1 is AES256_GCM. */
    public int keyScheme;

    /** A master key builder with nothing set yet. */
    public ComplexColor() {
    }
}
