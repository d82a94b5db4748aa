package unnamed;

/** Makes the view models a store does not hold yet, from their class references. */
public interface ModelFactory extends ViewModelKey {
    /** A new view model of the class, made with the owner's extras (its arguments). */
    @Override
    CloseableViewModel create(ClassReference modelClass, CreationExtras extras);

    @Override
    default CloseableViewModel create(Class modelClass, CreationExtras extras) {
        return create(ClassReferences.of(modelClass), extras);
    }
}
