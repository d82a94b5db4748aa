package unnamed;

/** Makes the view models a store does not hold yet (ViewModelProvider.Factory). */
public interface ModelFactory {
    /** A new view model of the class, made with the owner's extras (its arguments). */
    CloseableViewModel create(ClassReference modelClass, ExtrasBundle extras);
}
