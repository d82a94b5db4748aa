package unnamed;

/** Something that runs its work through a handler. */
public interface HandlerRegistry {
    /** Uses handler from now on; null goes back to running work directly. */
    void register(ThreadAwareHandler handler);
}
