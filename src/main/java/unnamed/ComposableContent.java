package unnamed;

/**
 * Composable content handed to an element to show in one of its slots (a label, a title, a
 * button's text): a LazyLayoutKey, run with the composer and the changed flags.
 */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
