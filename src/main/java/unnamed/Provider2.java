package unnamed;

/** Supplies an instance of one DI binding. */
public interface Provider2 {
    Object get();
}
