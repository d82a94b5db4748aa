package unnamed;

/**
 * The API 30 insets builder's level under ProxyHolder (the API 31 builder): made empty or from the
 * insets it starts with.
 */
public class HolderBase extends Api30Impl {
    public HolderBase() {
    }

    public HolderBase(OutputBuffer insets) {
        super((InsetsSnapshot) insets);
    }
}
