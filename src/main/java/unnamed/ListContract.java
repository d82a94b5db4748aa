package unnamed;

/**
 * A list of choices that can be switched on and off as a whole.
 */
public interface ListContract {
}
