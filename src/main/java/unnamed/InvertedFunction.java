package unnamed;

import java.util.Collections;

/** A gradient run backwards: the colour at t is the wrapped gradient's colour at 1 - t. */
public final class InvertedFunction extends GradientFunction {
    private final GradientFunction inner;

    public InvertedFunction(GradientFunction inner) {
        super(Collections.singletonList(inner.colorAt(0.0)));
        this.inner = inner;
    }

    @Override
    public Color3 colorAt(double t) {
        return inner.colorAt(1.0 - t);
    }
}
