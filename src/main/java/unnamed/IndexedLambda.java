package unnamed;

/**
 * Small functions, chosen by index. 22: a byte as two lower-case hex digits. 10: the origin
 * editor of a signer slot whose key was typed without one (a card's content: scope, composer,
 * flags): its master fingerprint and derivation path, each handed to the origin callback as it
 * is typed (the other one null).
 */
public final class IndexedLambda implements ActionFunction2<Object, Object>, TriFunction {
    private final int index;
    private final Object first;
    private final Object second;

    public IndexedLambda(int index) {
        this(index, null, null);
    }

    public IndexedLambda(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (index == 22) {
            return String.format("%02x", ((Byte) value) & 0xFF);
        }
        throw new IllegalStateException("Unknown function " + index);
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        if (index != 10) {
            throw new IllegalStateException("Unknown composable " + index);
        }
        Composer composer = (Composer) composerObj;
        SignerEntry signer = (SignerEntry) first;
        Function2 onOriginChange = (Function2) second;
        DirectionResolver.outlinedTextField(signer.fingerprint, value -> onOriginChange.invoke(value, null), Modifiers.FILL_MAX_WIDTH, true,
                false, null, ButtonRow.FINGERPRINT_FIELD_TITLE, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                0, 0, 0);
        DirectionResolver.outlinedTextField(signer.path, value -> onOriginChange.invoke(null, value), Modifiers.FILL_MAX_WIDTH, true,
                false, null, ButtonRow.PATH_FIELD_TITLE, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                0, 0, 0);
        return Unit.INSTANCE;
    }
}
