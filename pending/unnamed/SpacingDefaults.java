/*
 * Holds a shared SpacingValue(12); class loading also constructs a Marker(4).
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final SpacingValue DEFAULT_SPACING = new SpacingValue(12);

    static {
        new Marker(4);
    }
}
