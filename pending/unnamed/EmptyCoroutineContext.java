/*
 * Declares a CoroutineContextBase subclass with one shared, statically created INSTANCE.
 */
package unnamed;

public final class EmptyCoroutineContext extends CoroutineContextBase {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
