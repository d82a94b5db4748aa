package unnamed;

/** A dependency handed to a MapperHolder next to its session factory. */
public final class Dependency {
    public Dependency() {
    }
}
