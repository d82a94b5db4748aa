package unnamed;

/** Something that keeps listeners and can be told to refresh them. */
public interface ListenerHost {
    /** Brings the host's listeners up to date; flags say what changed (0: everything). */
    void update(int flags);
}
