/*
 * Keeps one shared mutable state, created when the class loads, holding a LazyInitializer.
 */
package unnamed;

public abstract class LazyDefaults
        implements LazyValue {
    public static final MutableState lazyValue = AppLogger.stateOf(new LazyInitializer(0));
}
