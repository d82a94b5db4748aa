package unnamed;

/** Gives access to the current database session. */
public interface SessionProvider {
    /** The session work runs in. */
    DatabaseSession session();
}
