package unnamed;

/**
 * The fallback of a shared instance, of the kind given, used while none has been made.
 */
public final class FallbackHolder {
    public final int kind;

    public FallbackHolder(int kind) {
        this.kind = kind;
    }
}
