package unnamed;

/** Kind 5: opens the QR scanner with the options it is handed (the second value is not used). */
public final class LauncherCallback implements ActionFunction3 {
    public final PermissionRequester launcher;
    public final int kind;

    public LauncherCallback(PermissionRequester launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object options, Object unused) {
        launcher.launch(options);
        return Unit.INSTANCE;
    }
}
