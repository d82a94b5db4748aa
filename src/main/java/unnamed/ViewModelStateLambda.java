package unnamed;

/**
 * The external-signer dropdown's menu (kind 24, the one used; a composable of the menu's scope,
 * composer and flags): one item per device type; choosing one makes it the wallet's external
 * signer and closes the menu.
 */
public final class ViewModelStateLambda implements TriFunction {
    public final int kind;
    public final ExtendedKeyViewModel viewModel;
    public final ValueState expandedState;

    public ViewModelStateLambda(int kind, ExtendedKeyViewModel viewModel, ValueState expandedState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (DeviceType type : DeviceType.values()) {
            ScreenFrame.button(type.label, () -> {
                viewModel.setDeviceType(type.name());
                expandedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
