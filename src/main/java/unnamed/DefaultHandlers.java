package unnamed;

/**
 * Default callbacks of a prompt (ActionFunction2 of the answer); kind 28 takes the answer
 * without acting on it (the caller only waits for the prompt to be answered).
 */
public final class DefaultHandlers implements ActionFunction2 {
    public final int kind;

    public DefaultHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        return UnitValue.INSTANCE;
    }
}
