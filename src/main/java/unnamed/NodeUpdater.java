package unnamed;

import java.util.Objects;

/** Sets node properties from composition: only when new or changed since the last pass. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Runs the setter on the open node with the value when the node is new or the value differs
     * (by equals) from the one set last pass.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs the block (called with the node and Unit) on the open node on every pass. */
    public static void apply(Composer composer, Function2 block) {
        composer.apply(Unit.INSTANCE, block);
    }

    /** set for the composite key hash. */
    public static void setKeyHash(Function2 setter, Composer composer, int hash) {
        set(setter, composer, Integer.valueOf(hash));
    }

    /**
     * setKeyHash with the hash on the first composer, then apply of the block on the second (both
     * are the composer of the open node).
     */
    public static void updateHashAndApply(int hash, Composer composer, Function2 setter, Composer applyComposer,
            Function2 block) {
        setKeyHash(setter, composer, hash);
        apply(applyComposer, block);
    }
}
