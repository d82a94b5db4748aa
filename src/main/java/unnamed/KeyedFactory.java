package unnamed;

/** A factory kept with its key (PinField.KEYED_FACTORY: FactoryLambda 21 under key 21). */
public final class KeyedFactory {
    public final Action factory;
    public final int key;

    public KeyedFactory(Action factory, int key) {
        this.factory = factory;
        this.key = key;
    }
}
