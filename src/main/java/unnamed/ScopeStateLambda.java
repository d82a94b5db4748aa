package unnamed;

/**
 * The tabs of the address list (kind 3, the one used; a composable of the composer and flags):
 * Receive and Change, the one shown marked; a tap shows that keychain's addresses.
 */
public final class ScopeStateLambda implements Function2 {
    public final int kind;
    public final SyncScope scope;
    public final LongStateValue state;

    public ScopeStateLambda(int kind, SyncScope scope, LongStateValue state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int mode = ((SyncState) state.getValue()).mode;
        FilterChip.e(mode == 0, () -> BackIcons.showKeychain(scope, 0), new TextContent("Receive", 8), null, true, null, null, null, null,
                composer, 0, 0);
        FilterChip.e(mode != 0, () -> BackIcons.showKeychain(scope, 1), new TextContent("Change", 8), null, true, null, null, null, null,
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
