package unnamed;

/**
 * The launcher a screen remembers for an activity result (a permission request, a QR scan...).
 * It outlives the registration behind it: the registered {@link ResultLauncher} is set while the
 * screen is composed and cleared when it leaves, and launching in between fails.
 */
public final class PermissionRequester {
    /** The contract the result is read with. */
    public final ResultContract contract;
    /** The registered launcher; null until registered and after unregistering. */
    public ResultLauncher launcher;

    public PermissionRequester(ResultContract contract) {
        this.contract = contract;
    }

    /**
     * Starts the request for the input (a permission name, scan options...); the result goes to
     * the callback registered with the launcher.
     */
    public final void launch(Object input) {
        ResultLauncher current = launcher;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.launch(input);
    }
}
