package unnamed;

import java.util.ArrayList;

/**
 * An input's script with the sizes of the witness elements already known for it, used to estimate
 * the input's witness size.
 */
public final class ScriptData {
    /** The input's (witness) script. */
    public final byte[] script;
    /** The sizes, in bytes, of the signature elements already present (Integers). */
    public final ArrayList elementSizes;

    public ScriptData(java.util.List<Integer> elementSizes, byte[] script) {
        this.script = script;
        this.elementSizes = new ArrayList<>(elementSizes);
    }
}
