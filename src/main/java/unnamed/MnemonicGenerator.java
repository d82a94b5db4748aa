package unnamed;

import java.security.SecureRandom;

import org.pelrador.Bip39Exception;
import org.pelrador.BdkKt;
import org.pelrador.FfiConverterByteArray;
import org.pelrador.FfiConverterTypeMnemonic;
import org.pelrador.Mnemonic;
import org.pelrador.UniffiLib;

/** Makes fresh BIP-39 mnemonics from the system's secure random source. */
public final class MnemonicGenerator {
    private final SecureRandom random;

    public MnemonicGenerator() {
        this(new SecureRandom());
    }

    public MnemonicGenerator(SecureRandom random) {
        this.random = random;
    }

    /**
     * A new mnemonic of wordCount words (12, 15, 18, 21 or 24): 32 bits of entropy per 3 words,
     * turned into words (with their checksum) by the wallet engine.
     */
    public Mnemonic generate(int wordCount) {
        if (wordCount < 12 || wordCount > 24 || wordCount % 3 != 0) {
            throw new IllegalArgumentException("Unsupported word count: " + wordCount);
        }
        byte[] entropy = new byte[wordCount / 3 * 4];
        random.nextBytes(entropy);
        try {
            return FfiConverterTypeMnemonic.INSTANCE.lift(BdkKt.uniffiRustCallWithError(Bip39Exception.ErrorHandler, status ->
                    UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_mnemonic_from_entropy(
                            FfiConverterByteArray.INSTANCE.lower(entropy),
                            status)));
        } finally {
            java.util.Arrays.fill(entropy, (byte) 0);
        }
    }
}
