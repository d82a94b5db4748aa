package unnamed;

/** The insets builder from API 36 on. */
public class Api36Impl extends Api35Impl {
    public Api36Impl() {
    }
}
