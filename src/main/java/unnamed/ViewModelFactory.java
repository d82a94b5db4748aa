/*
 * Creates view models through ViewModelInstantiator.newInstance, with all three create overloads
 * ending in create(Class).
 */
package unnamed;

public class ViewModelFactory implements ViewModelKey {
    public static ViewModelFactory instance;

    /**
     * The extras are ignored here, so a subclass that overrides create(Class) changes this path as
     * well.
     */
    @Override
    public CloseableViewModel create(Class c, CreationExtras extras) {
        return create(c);
    }

    @Override
    public CloseableViewModel create(Class c) {
        return ViewModelInstantiator.newInstance(c);
    }

    /**
     * Final, so a Kotlin class reference is always converted to a Java class and passed through
     * the overridable two-argument form.
     */
    @Override
    public final CloseableViewModel create(ClassReference modelClass, CreationExtras creationExtras) {
        return create(CoroutineDelayKt.toJavaClass(modelClass), creationExtras);
    }
}
