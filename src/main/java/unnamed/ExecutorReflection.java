package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Executor methods looked up at run time, null where the platform lacks them. */
public final class ExecutorReflection {
    /** ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean). */
    public static final Method setRemoveOnCancelPolicy = find();

    private ExecutorReflection() {
    }

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
