package unnamed;

/**
 * Re-runs ComposeUiSupport.DeviceScreen (hw_psbt) for its restart scope with the same arguments;
 * kind tells which exit of the body installed it (0 empty screen, 1 result dialog, 2 full screen).
 */
public final class SignScreenRestart implements Function2 {
    public final String walletId;
    public final DeviceInfo device;
    public final Action onBack;
    public final PsbtSigningViewModel viewModel;
    public final int changed;
    public final int kind;

    public SignScreenRestart(String walletId, DeviceInfo device, Action onBack, PsbtSigningViewModel viewModel, int changed, int kind) {
        this.walletId = walletId;
        this.device = device;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * A block installed when DeviceScreen skipped its body holds no view model: bit 0 stays clear
     * then, so DeviceScreen looks its view model up again instead of taking the missing one.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeUiSupport.DeviceScreen(walletId, device, onBack, viewModel, (Composer) composer,
                viewModel == null ? changed & ~1 : changed | 1);
        return Unit.INSTANCE;
    }
}
