package unnamed;

import java.util.function.Consumer;

/**
 * A share of the free space of the row or column the element is in (LinearLayout weight);
 * fill makes the element take its whole share.
 */
public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
        action.accept(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
