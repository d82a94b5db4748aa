package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Failure of a late-initialised property read before it was set. */
public final class LateInit {
    private LateInit() {
    }

    /**
     * Always throws UninitializedPropertyAccessException ("lateinit property NAME has not been
     * initialized") and never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
