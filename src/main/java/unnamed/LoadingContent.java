package unnamed;

/**
 * The "loading" destination, where the app starts: a progress indicator while the view model
 * works out where start-up goes (its state: a WalletUiState2), then start-up routing. On entering,
 * it asks the view model for that state (CoroutineTask kind 3); each time the state or the file
 * picker's pending result changes, WalletSuspendAction kind 2 routes: a pending file selection
 * back to the screen that asked for it, else network choice, welcome, passphrase unlock or the
 * wallet's home, while "loading" is still on screen.
 */
public final class LoadingContent implements Lambda4 {
    public final WalletViewModel viewModel;
    /** The view model's state (the start-up state). */
    public final LongStateValue startupState;
    public final WalletNavigator navigator;
    /** The file picker's result waiting to be delivered (a FileSelectionResult), or null. */
    public final LongStateValue fileSelection;

    public LoadingContent(WalletViewModel viewModel, LongStateValue startupState, WalletNavigator navigator, LongStateValue fileSelection) {
        this.viewModel = viewModel;
        this.startupState = startupState;
        this.navigator = navigator;
        this.fileSelection = fileSelection;
    }

    /** Composes the destination: the scope, the back-stack entry, the composer and the flags. */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        AnimationDefaults.launchEffect(viewModel, Unit.INSTANCE, new CoroutineTask(viewModel, null, 3), composer);
        // Reading both values keys the routing effect on them, so a change routes again.
        Object state = startupState.getValue();
        Object selection = fileSelection.getValue();
        // Until start-up publishes Loading, the view model still holds the wallet state it was
        // made with; routing waits for a start-up state.
        if (state instanceof WalletUiState2) {
            AnimationDefaults.launchEffect(state, selection, new WalletSuspendAction(navigator, fileSelection, startupState, null, 2), composer);
        }

        Modifier modifier = Modifiers.fillMaxSize(ComposeDefaults.INSTANCE);
        PainterRef boxAlignment = ComposeDefaults2.resolveStyle(WindowBoundsMode.CENTER_ALIGN, false);
        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierFactory.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxAlignment);
        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compoundKeyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 40.0F), colors.primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
