package unnamed;

/** The empty default a composition local gives where nothing provides it (SwitchSupplier kind 2). */
public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }
}
