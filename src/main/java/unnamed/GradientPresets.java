package unnamed;

import java.util.Arrays;

/** The fixed gradients the fingerprint image mixes its palette from. */
public final class GradientPresets {
    /** Light grey at 0 to near-black blue at 1. */
    public static final GradientFunction primary = new GradientFunction(new Color3(0.94, 0.94, 0.96), new Color3(0.07, 0.08, 0.14));

    /** The hue wheel at full saturation: red, yellow, green, cyan, blue, magenta and back to red. */
    public static final GradientFunction HUE = new GradientFunction(Arrays.asList(
            new Color3(1, 0, 0), new Color3(1, 1, 0), new Color3(0, 1, 0), new Color3(0, 1, 1),
            new Color3(0, 0, 1), new Color3(1, 0, 1), new Color3(1, 0, 0)));

    private GradientPresets() {
    }
}
