package unnamed;

/** Key size checks of the key set's ciphers. */
public final class KeySizeCheck {
    private KeySizeCheck() {
    }

    /** Accepts an AES key of 16 or 32 bytes (128 or 256 bits); throws for any other size. */
    public static void validate(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new IllegalArgumentException("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
