package unnamed;

/** The type of a value that never exists (Kotlin's Nothing); its helpers always throw. */
public final class Unreachable {
    private Unreachable() {
    }

    /** Throws: the code calling this must not be reached. */
    public static Unreachable raise() {
        throw new IllegalStateException("Unreachable");
    }

    /** Same as {@link #raise}. */
    public static Unreachable fail() {
        return raise();
    }
}
