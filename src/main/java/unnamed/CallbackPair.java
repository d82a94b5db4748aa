package unnamed;

/** Two callbacks kept together under a kind (PinField.CALLBACK_PAIR: kind 3, a two-argument and a one-argument callback). */
public final class CallbackPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
