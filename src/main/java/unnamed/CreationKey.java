package unnamed;

/**
 * A key of CreationExtras (the application, the store owner, the default arguments, ...).
 */
public final class CreationKey implements CreationExtrasKey {
    public CreationKey() {
    }
}
