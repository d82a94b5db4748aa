package unnamed;

/**
 * Support helpers of the navigation argument types.
 */
public class SupportUtils {
    /** Refuses a class as an argument type: throws IllegalArgumentException naming it and why. */
    public static void reportInvalid(Class type, String reason) {
        throw new IllegalArgumentException(type.getName() + reason);
    }
}
