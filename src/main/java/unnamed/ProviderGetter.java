/*
 * Action that returns one of the view model's refs, chosen by kind: 1 returns the color ref, and 0
 * or any other value returns the text style ref.
 */
package unnamed;

public final class ProviderGetter implements Action {
    public final int kind;
    public final ViewModelHolder viewModel;

    public ProviderGetter(
            ViewModelHolder viewModel,
            int kind
    ) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewModelHolder holder = viewModel;
                return (TextStyleRef) holder.refs.textStyle;
            case 1:
                return (ColorRef) viewModel.refs.color;
            default:
                return (TextStyleRef) viewModel.refs.textStyle;
        }
    }

    /** The ref ({@link #invoke}), as the selection drags read their coordinates. */
    public final Object get() {
        return invoke();
    }
}
