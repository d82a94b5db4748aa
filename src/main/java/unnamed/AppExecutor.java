/*
 * Runs Runnables either on the main thread through a Handler or on one background thread, as set
 * by the kind code fixed at construction. The kind-only constructor builds a single-thread
 * executor for kind 3 and a main-looper Handler for every other code, while the two-argument
 * constructor takes a given Handler. getInstance lazily creates one shared kind-3 instance, using
 * double-checked locking on the volatile instance field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutor implements Executor {
    public final int kind;
    public final Object handler;

    public AppExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                handler = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public AppExecutor(Handler mainThreadHandler, int i) {
        this.kind = i;
        this.handler = mainThreadHandler;
    }

    public static Executor getInstance() {
        if (instance != null) return instance;
        synchronized (AppExecutor.class) {
            if (instance == null)
                instance = new AppExecutor(3);
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kinds 1 and 2 reject a null runnable through getClass and pass a failed post to
        // ExecutorChecks.throwRejected. Kind 0 ignores the result of post. Any other kind treats
        // handler as an ExecutorService.
        switch (kind) {
            case 0:
                ((Handler) handler).post(runnable);
                break;
            case 1:
                runnable.getClass();
                if (!((Handler) handler).post(runnable)) {
                    ExecutorChecks.throwRejected((Handler) handler);
                }
                break;
            case 2:
                runnable.getClass();
                if (!((Handler) handler).post(runnable)) {
                    ExecutorChecks.throwRejected((Handler) handler);
                }
                break;
            default:
                ((ExecutorService) handler).execute(runnable);
        }
    }

    public static volatile AppExecutor instance;
}
