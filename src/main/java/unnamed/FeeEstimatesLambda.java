package unnamed;

/**
 * The label of a fee row (a composable of the composer and flags): its priority and, when the
 * estimates are known, their rate in sat/vB (kinds 0 and 3 economy, 1 and 4 standard, 2 and 5
 * priority).
 */
public final class FeeEstimatesLambda implements Function2 {
    public final FeeEstimates feeEstimates;
    public final int kind;

    public FeeEstimatesLambda(FeeEstimates feeEstimates, int kind) {
        this.feeEstimates = feeEstimates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int tier = kind % 3;
        String name = tier == 0 ? "Economy" : tier == 1 ? "Standard" : "Priority";
        FeeEstimates rates = feeEstimates;
        if (rates != null) {
            float rate = tier == 0 ? rates.economyRate : tier == 1 ? rates.standardRate : rates.priorityRate;
            name = name + " (" + Math.round(rate) + " sat/vB)";
        }
        TextComposables.Text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
