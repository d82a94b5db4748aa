package unnamed;

/** The container a BackgroundTintHelper's slots start from. */
public final class ContainerDefaults {
    public static final Container DEFAULT = new Container();

    private ContainerDefaults() {
    }
}
