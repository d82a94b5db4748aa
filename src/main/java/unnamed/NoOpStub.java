package unnamed;

/**
 * A handler that does nothing, for where the platform has none; kind tells which (22: the scroll
 * view's edge-effect handler before API 35).
 */
public final class NoOpStub implements EdgeEffectHandler {
    public final int kind;

    public NoOpStub(int kind) {
        this.kind = kind;
    }
}
