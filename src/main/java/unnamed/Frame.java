package unnamed;

/** The frame ContinuationOwner.proceed keeps in its continuation while it is suspended. */
public interface Frame {
}
