package unnamed;

/** The insets builder from API 30 on (ProxyHolder, through HolderBase, from API 31). */
public class Api30Impl extends InsetsBuilderImpl {
    public Api30Impl() {
    }

    public Api30Impl(InsetsSnapshot source) {
        super(source);
    }
}
