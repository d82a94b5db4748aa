package unnamed;

/**
 * A view-model factory: makes the view model of a class for a store.
 */
public interface ViewModelKey {
    /** Makes a view model of the class; the base has no way to and throws. */
    default CloseableViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /** Makes a view model of the class with the owner's extras; by default the extras are not used. */
    default CloseableViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    /** Makes a view model of the class (as a class reference) with the owner's extras. */
    default CloseableViewModel create(ClassReference modelClass, CreationExtras extras) {
        return create(modelClass.getJavaClass(), extras);
    }
}
