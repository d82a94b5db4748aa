package unnamed;

public abstract class LocalProviders {
    public static final LocalProvider minProvider = new LocalProvider(MinFunction.INSTANCE);
    public static final LocalProvider maxProvider = new LocalProvider(IntMaxFunction.INSTANCE);
}
