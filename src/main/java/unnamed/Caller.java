package unnamed;

/** The caller ContinuationOwner.proceed keeps in its continuation while it is suspended. */
public interface Caller {
}
