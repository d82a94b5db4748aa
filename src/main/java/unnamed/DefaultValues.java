package unnamed;

/** The default a composition local gives where nothing provides it (SwitchSupplier kind 1). */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
