/*
 * Encrypts and decrypts with AES in counter mode, using a per-thread Cipher taken from
 * CIPHER_POOL. The constructor checks availability, key length and IV size once; crypt then builds
 * a full counter block from the IV and runs one doFinal per call.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final ThreadLocalCipher CIPHER_POOL = new ThreadLocalCipher(0);
    public final SecretKeySpec key;
    public final int blockSize;
    public final int ivSize;

    public AesCtrCipher(int ivSize, byte[] key) {
        // Construction is refused when this check fails, before the key is examined.
        if (!StringBuilderUtils.isCompatible(2)) {
            Preconditions.fail("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizeCheck.validate(key.length);
        this.key = new SecretKeySpec(key, "AES");

        this.blockSize = ((Cipher) CIPHER_POOL.get()).getBlockSize();
        // The IV may be 12 bytes up to the block size; with a 16-byte block, a 12-byte IV leaves
        // four counter bytes.
        boolean validIvSize = ivSize >= 12 && ivSize <= this.blockSize;
        if (!validIvSize) {
            Preconditions.fail("invalid IV size");
            throw null;
        }
        this.ivSize = ivSize;
    }

    public final void crypt(byte[] input, int inputOffset, int inputSize, byte[] output, 
                      int outputOffset, byte[] iv, boolean encrypt) {
        try {
            Cipher cipher = (Cipher) CIPHER_POOL.get();

            // The IV fills the start of the counter block; the rest stays zero.
            byte[] counter = new byte[this.blockSize];
            // iv must hold at least ivSize bytes, or arraycopy throws.
            System.arraycopy(iv, 0, counter, 0, this.ivSize);
            IvParameterSpec ivParams = new IvParameterSpec(counter);

            if (encrypt) {
                // The pooled cipher is re-initialised on every call, so no state from an earlier
                // call on this thread carries over.
                cipher.init(Cipher.ENCRYPT_MODE, this.key, ivParams);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, this.key, ivParams);
            }

            int outputSize = cipher.doFinal(input, inputOffset, inputSize, output, outputOffset);
            if (outputSize != inputSize) {
                Preconditions.fail("stored output's length does not match input's length");
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the cipher leave unwrapped, although crypt declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
