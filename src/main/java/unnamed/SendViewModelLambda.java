package unnamed;

/** A fee row of the send screen: chooses its fee priority (kind 4 economy, 7 standard, 8 priority, 0 custom). */
public final class SendViewModelLambda implements Action {
    public final SendViewModel viewModel;
    public final int kind;

    public SendViewModelLambda(SendViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.selectFeePriority(kind == 4 ? FeePriority.ECONOMY : kind == 7 ? FeePriority.STANDARD
                : kind == 8 ? FeePriority.PRIORITY : FeePriority.CUSTOM);
        return Unit.INSTANCE;
    }
}
