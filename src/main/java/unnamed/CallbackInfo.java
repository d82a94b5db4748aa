package unnamed;

/**
 * What a CallbackWrapper was made for: the registry whose events it forwards, and the input
 * (or null) that added it.
 */
public final class CallbackInfo {
    public final Object input;
    public final CallbackRegistry registry;

    public CallbackInfo(Object input, CallbackRegistry registry) {
        this.input = input;
        this.registry = registry;
    }
}
