package unnamed;

/** The scope SuspendingOperation.execute keeps in its continuation while it is suspended. */
public interface ScopeHandle {
}
