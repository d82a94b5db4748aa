package unnamed;

/**
 * A text field's value-change handler (kind 4, the one used): hands the new text, unchanged, to
 * the caller's callback (invalid characters are flagged by the field, not dropped).
 */
public final class ValueChangeLambda implements ActionFunction2<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ValueChangeLambda(int kind, Object callback) {
        this.kind = kind;
        this.callback = (kotlin.jvm.functions.Function1) callback;
    }

    @Override
    public Object invoke(Object text) {
        callback.invoke(text);
        return Unit.INSTANCE;
    }
}
