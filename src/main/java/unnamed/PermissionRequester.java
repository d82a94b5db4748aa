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

    /** Told of each result; the latest one composed. */
    public ActionFunction2 onResult;

    public PermissionRequester(ResultContract contract) {
        this.contract = contract;
    }

    /**
     * The launcher this point of composition remembers for the contract (as Compose's
     * rememberLauncherForActivityResult): registered on the host activity's result registry while
     * composed, its results handed to the onResult of the latest pass.
     */
    public static PermissionRequester remember(ResultContract contract, ActionFunction2 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new PermissionRequester(contract);
            composer.updateRememberedValue(remembered);
        }
        PermissionRequester requester = (PermissionRequester) remembered;
        requester.onResult = onResult;
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AnimationDefaults.disposableEffect(requester, ignored -> {
            ResultRegistry registry = ((BiometricHost) new NavigationListener(context).hostActivity).activityResultRegistry;
            String key = "compose_rq#" + System.identityHashCode(requester);
            registry.registerKey(key);
            registry.attach(key, new ResultCallback(0, (ActionFunction2) result -> requester.onResult.invoke(result)), contract);
            requester.launcher = new ResultLauncher(registry, key, contract, 0);
            return (kotlinx.coroutines.DisposableHandle) () -> {
                requester.launcher.unregister();
                requester.launcher = null;
            };
        }, composer);
        return requester;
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
