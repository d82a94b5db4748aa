package unnamed;

import java.util.ArrayList;

/** A list of recorded changes (actions), applied in the order they were recorded. */
public final class StateFlowHelper {
    private final ArrayList<Action> changes = new ArrayList<>();

    /** Records a change. */
    public void record(Action change) {
        changes.add(change);
    }

    public boolean isEmpty() {
        return changes.isEmpty();
    }

    public int size() {
        return changes.size();
    }

    /** Runs every recorded change in order and forgets them. */
    public void executeAndClear() {
        ArrayList<Action> toRun = new ArrayList<>(changes);
        changes.clear();
        for (Action change : toRun) {
            change.invoke();
        }
    }

    /**
     * The virtual size baseWeight (a transaction's weight without its witnesses) takes once each
     * input's multisig witness (WitnessSigningInfo) is in place, or null when an input's script is
     * not a multisig one (UtilHelpers.estimateVirtualSize).
     */
    public static Long estimateWeight(kotlin.ULong baseWeight, java.util.List inputs) {
        return UtilHelpers.estimateVirtualSize(org.pelrador.Unsigned.bits(baseWeight), new ArrayList<>(inputs));
    }

    /** The float as text with one decimal (rounded half up), as sizes and offsets print it. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return java.math.BigDecimal.valueOf(value).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
