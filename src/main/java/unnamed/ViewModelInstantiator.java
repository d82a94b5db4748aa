package unnamed;

/**
 * Makes a view model through its no-argument constructor.
 */
public final class ViewModelInstantiator {
    private ViewModelInstantiator() {
    }

    /** A new view model of the class; a class that can't be made so throws RuntimeException. */
    public static CloseableViewModel newInstance(Class modelClass) {
        try {
            return (CloseableViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            ErrorReporter.creationFailed("Cannot create an instance of ", modelClass, e);
            return null;
        }
    }
}
