package unnamed;

/**
 * A modifier node that takes part in event dispatch (pointer, key, semantics...). halt stops
 * what it is tracking, for example when the layout's density changes; nothing by default.
 */
public interface Stoppable {
    default void halt() {
    }
}
