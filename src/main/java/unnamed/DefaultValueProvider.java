package unnamed;

/** Gives the default float value of a setting (e.g. a spacing or an offset). */
public interface DefaultValueProvider {
    float getDefaultValue();
}
