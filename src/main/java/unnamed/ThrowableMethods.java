package unnamed;

import java.lang.reflect.Method;

/** Throwable methods looked up by reflection, for platforms that may lack them. */
public final class ThrowableMethods {
    /** Throwable.getSuppressed(), or null where the platform has no such method. */
    public static final Method b = find("getSuppressed");

    private ThrowableMethods() {
    }

    private static Method find(String name) {
        try {
            return Throwable.class.getMethod(name);
        } catch (NoSuchMethodException | SecurityException missing) {
            return null;
        }
    }
}
