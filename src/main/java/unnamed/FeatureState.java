/*
 * Four feature states sharing one static converter instance, CONVERTER.
 */
package unnamed;

public enum FeatureState {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final FeatureStateConverter CONVERTER = new FeatureStateConverter();
}
