package unnamed;

/**
 * The camera device-setup implementations found at start: the Play Services one declared in the
 * manifest (compat) and the platform one (fallback, API 35+); either may be null.
 */
public final class SetupHolder {
    public DeviceSetupImpl compat;
    public DeviceSetupImpl fallback;

    public SetupHolder() {
    }
}
