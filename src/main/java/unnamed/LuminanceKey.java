package unnamed;

import java.util.function.ToDoubleFunction;

/** Sort key of a Color3: its luma, so sorting ascending puts the darkest first. */
public final class LuminanceKey implements ToDoubleFunction<Object> {
    @Override
    public double applyAsDouble(Object color) {
        return ((Color3) color).luma();
    }
}
