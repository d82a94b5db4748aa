package unnamed;

/** The program's shared coroutine dispatchers. */
public final class CoroutineDispatchers {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private CoroutineDispatchers() {
    }
}
