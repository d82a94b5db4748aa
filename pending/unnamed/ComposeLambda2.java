/*
 * Two-argument callback whose arity field picks the behavior: 0 passes its two strings to the view
 * model's markExported as filename and then derivation path, and any other value acts as a
 * composable body that renders a button row. That body keeps one ActionLambda in the composer's
 * remembered slot and builds a new one only when the view model has changed or nothing is
 * remembered yet.
 */
package unnamed;

public final class ComposeLambda2 implements Function2 {
    public final int arity;
    public final ExtendedKeyViewModel viewModel;

    public ComposeLambda2(ExtendedKeyViewModel viewModel, int i) {
        this.arity = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                String sizeExtension = (String) obj;
                String digestHex = (String) obj2;
                this.viewModel.markExported(sizeExtension, digestHex);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // The low bit and the changed flags decide whether to run the body; when it is
                // skipped, skipToGroupEnd keeps what was drawn before.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    boolean changed = composer.changed(this.viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerCompanion.Empty) {
                        cached =
                                new ActionLambda(this.viewModel, 0);
                        composer.updateRememberedValue(cached);
                    }
                    ButtonRow.render((Action) cached, null, false, null, null, null,
                            null, null, TapsignerHelpers.defaultStyle, composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
