// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule of Hilt's
// hilt-android (an AAR).
package dagger.hilt.android.internal.modules;

import android.content.Context;

/** Holds the application's context for the application component. */
public final class ApplicationContextModule {
    private final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    Context provideContext() {
        return applicationContext;
    }
}
