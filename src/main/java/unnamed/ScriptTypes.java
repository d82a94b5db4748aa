package unnamed;

import java.util.Arrays;
import java.util.List;

/** The script types a saved signer's key is kept for. */
public final class ScriptTypes {
    public static final List<String> ALL = Arrays.asList("SINGLE_SIG_NATIVE_SEGWIT", "MULTISIG_NATIVE_SEGWIT");

    private ScriptTypes() {
    }
}
