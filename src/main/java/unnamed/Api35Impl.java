package unnamed;

/** The insets builder from API 35 on. */
public class Api35Impl extends Api34Impl {
    public Api35Impl() {
    }
}
