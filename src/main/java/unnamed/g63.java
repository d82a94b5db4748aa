package unnamed;

import java.lang.reflect.Method;

/** Throwable methods looked up by reflection, for platforms that may lack them. */
public final class g63 {
    /** Throwable.getSuppressed(), or null where the platform has no such method. */
    public static final Method b = find("getSuppressed");

    private g63() {
    }

    private static Method find(String name) {
        try {
            return Throwable.class.getMethod(name);
        } catch (NoSuchMethodException | SecurityException missing) {
            return null;
        }
    }
}
