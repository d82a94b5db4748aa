package unnamed;

/**
 * The close actions the wallet-creation block hands to the cache leases with the descriptors,
 * persister and wallet it made, named after the step that hands them on; each destroys the engine
 * object it is given.
 */
public final class ValidationKeys {
    public static final ActionFunction2 internalOnBuildFailure = new ClearAction(0);
    public static final ActionFunction2 externalOnBuildFailure = new ClearAction(0);
    public static final ActionFunction2 persisterOnOpenFailure = new ClearAction(0);
    public static final ActionFunction2 internalOnOpenFailure = new ClearAction(0);
    public static final ActionFunction2 externalOnOpenFailure = new ClearAction(0);
    public static final ActionFunction2 internalOnRegister = new ClearAction(0);
    public static final ActionFunction2 externalOnRegister = new ClearAction(0);
    public static final ActionFunction2 walletOnRegisterFailure = new ClearAction(0);
    public static final ActionFunction2 persisterOnRegisterFailure = new ClearAction(0);

    private ValidationKeys() {
    }
}
