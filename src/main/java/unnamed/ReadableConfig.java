package unnamed;

import java.util.Set;

/** A read-only camera configuration: options (eq) with their values. */
public interface ReadableConfig {
    /** The options this configuration holds a value for. */
    Set d();

    /** The value of the option; throws IllegalArgumentException when the option is absent. */
    Object f(eq option);
}
