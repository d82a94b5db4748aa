package unnamed;

public interface ContextElement extends ExecutionContext {
    /**
     * This is the key under which the element is looked up in a context.
     */
    CoroutineKey getKey();
}
