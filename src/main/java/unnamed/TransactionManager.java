package unnamed;

/**
 * The camera's use-case manager as a launcher of checks over its attached use cases (such as
 * whether any asks for more than 30 frames per second); it holds no state of its own.
 */
public final class TransactionManager {
}
