// Stands in for dagger.hilt.android.internal.managers.ApplicationComponentManager of Hilt's
// hilt-android (an AAR, which the build does not unpack; the rest of that AAR wants androidx).
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/** Holds the application component, created once by the supplier on first use. */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    private final ComponentSupplier componentCreator;
    private final Object componentLock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    /** The application component; the first call creates it, every later call returns the same one. */
    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
