package unnamed;

/**
 * A card's content chosen by kind; kind 10 is the result of a TAPSIGNER backup (a BackupStatus):
 * its message, in the card's tint (TapsignerSetupContent's wallet card).
 */
public final class ContentLambda4 implements TriFunction {
    public final Object value;
    public final int kind;

    public ContentLambda4(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        BackupStatus status = (BackupStatus) value;
        TextComposables.Text(status.message, ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F), DirectionResolver.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                DirectionResolver.typography(composer).bodyMedium, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
