package unnamed;

/**
 * What an Android authentication guarding a sweep does when it fails (its error message): the
 * sweep screen's view model shows it; kind 1 is the sweep's signing, 2 a SATSCARD's unseal.
 */
public final class MessageSinkCallback implements ActionFunction2 {
    public final MessageSink viewModel;
    public final int kind;

    public MessageSinkCallback(MessageSink viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        viewModel.showError(String.valueOf(message));
        return Unit.INSTANCE;
    }
}
