/*
 * Renders the message as one Text with a padding of 12; the composer argument is cast to Composer,
 * so any other type throws ClassCastException.
 */
package unnamed;

/** A card's content (scope, composer, flags) showing one message. */
public final class MessageCardContent implements TriFunction {
    public final String message;
    public final int kind;

    public MessageCardContent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.Text(message, ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, (Composer) composer, 0, 0, 262142);
        // Unit is returned as the function's result.
        return Unit.INSTANCE;
    }
}
