package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * The application's default uncaught-exception handler: logs the crash under the application's
 * package name, then hands the exception to the handler that was installed before it. With no
 * earlier handler it prints the stack trace, as the JVM's own default does.
 */
public final class UncaughtExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;

    public UncaughtExceptionHandlerWrapper(Application application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Log.e(application.getPackageName(), "Uncaught exception in thread " + thread.getName(), error);
        } catch (Throwable ignored) {
            // Logging must never stop the crash from reaching the previous handler.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        } else {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace();
        }
    }
}
