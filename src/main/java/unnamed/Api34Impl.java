package unnamed;

/** The insets builder from API 34 on. */
public class Api34Impl extends ProxyHolder {
    public Api34Impl() {
    }
}
