package unnamed;

/** The state SuspendHandler.handle keeps in its continuation while it is suspended. */
public interface CoroutineState {
}
