package unnamed;

/** The application-wide state store; one instance, made by the application component. */
public final class AppStateStore {
    public AppStateStore() {
    }
}
