package unnamed;

/** Makes the paths drawn by draw scopes. */
public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static PathRecorder create() {
        return new PathRecorder();
    }
}
