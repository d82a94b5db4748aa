package unnamed;

public class ViewModelFactory implements ViewModelKey {
    public static ViewModelFactory instance;

    @Override
    public CloseableViewModel create(Class c, qu0 extras) {
        return create(c);
    }

    @Override
    public CloseableViewModel create(Class c) {
        return ViewModelInstantiator.newInstance(c);
    }

    @Override
    public final CloseableViewModel create(ModelClass modelClass, qu0 creationExtras) {
        return create(CoroutineDelayKt.toJavaClass(modelClass), creationExtras);
    }
}
