package unnamed;

/** MainActivity's injector type: implemented by the activity component. */
public interface ActivityInjector {
}
