/*
 * Immutable value holding two size lists and three frame-rate limits, whose equals, hashCode and
 * toString each use all five fields.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFps {

    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final List bestSizes;
    /**
     * May be null; this is the only field that equals and hashCode treat as nullable.
     */
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;
    public final int maxFpsForAllSizes;

    public BestSizesAndMaxFps(List bestSizes, List bestSizesForStreamUseCase, int 
    maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BestSizesAndMaxFps)) {
            return false;
        } else {
            BestSizesAndMaxFps that = (BestSizesAndMaxFps)other;
            // Fields are compared in declaration order, and the first mismatch stops the check.
            if (this.bestSizes.equals(that.bestSizes) && TapsignerHelpers.equalsNullSafe(
            this.bestSizesForStreamUseCase, that.bestSizesForStreamUseCase) 
            && this.maxFpsForBestSizes == that.maxFpsForBestSizes && this.maxFpsForStreamUseCase 
            == that.maxFpsForStreamUseCase && this.maxFpsForAllSizes == that.maxFpsForAllSizes) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.bestSizes.hashCode();
        hash *= 31;
        List list = this.bestSizesForStreamUseCase;
        // A null list adds 0, so a null list and a list whose hashCode is 0 hash alike.
        hash += list == null ? 0 : list.hashCode();
        hash *= 31;
        // The two middle ints are folded in through combineHash with multiplier 31, and the last
        // field's hash is added without a further multiply.
        hash = StringUtils.combineHash(this.maxFpsForBestSizes, hash, 31); 
        hash = StringUtils.combineHash(this.maxFpsForStreamUseCase, hash, 31);
        return Integer.hashCode(this.maxFpsForAllSizes) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output opens with BestSizesAndMaxFpsForConfigs( and lists the fields in declaration
        // order.
        sb = sb.append("BestSizesAndMaxFpsForConfigs(bestSizes=");
        sb.append(this.bestSizes);
        sb.append(", bestSizesForStreamUseCase=");
        sb.append(this.bestSizesForStreamUseCase);
        sb.append(", maxFpsForBestSizes=");
        sb.append(this.maxFpsForBestSizes);
        sb.append(", maxFpsForStreamUseCase=");
        sb.append(this.maxFpsForStreamUseCase);
        sb.append(", maxFpsForAllSizes=");
        return StringBuilderUtils.finish(sb, this.maxFpsForAllSizes, ')');
    }
}
