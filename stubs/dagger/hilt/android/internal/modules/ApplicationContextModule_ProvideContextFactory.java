// Stands in for the Dagger factory of the same name in Hilt's hilt-android (an AAR).
package dagger.hilt.android.internal.modules;

import android.content.Context;

/** Provides the application context held by an ApplicationContextModule. */
public final class ApplicationContextModule_ProvideContextFactory {
    private ApplicationContextModule_ProvideContextFactory() {
    }

    /** The module's context; a module without one is an error, as for any provided binding. */
    public static Context provideContext(ApplicationContextModule module) {
        Context context = module.provideContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
