package unnamed;

/** Converter attached to {@link FeatureState}. */
public final class FeatureStateConverter {
}
