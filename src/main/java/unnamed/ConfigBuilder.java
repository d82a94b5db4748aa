package unnamed;

/** A use case's config being built (CameraX's use-case builders), of the kind given; it starts with no options. */
public final class ConfigBuilder {
    public final int kind;
    public final MutableOptionSet options = new MutableOptionSet();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
