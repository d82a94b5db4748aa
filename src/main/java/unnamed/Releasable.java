package unnamed;

/** Something that holds a resource until it is released. */
public interface Releasable {
    /** Releases the resource; a second call does nothing. */
    void release();

    /** Releases the resource because of {@code cause} (null: a normal release). */
    default void release(Throwable cause) {
        release();
    }
}
