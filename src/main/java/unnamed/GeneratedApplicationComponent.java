package unnamed;

/** The application's injector type: implemented by the application (singleton) component. */
public interface GeneratedApplicationComponent {
}
