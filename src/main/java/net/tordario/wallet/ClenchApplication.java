/*
 * Starts the wallet process: onCreate pulls the security coordinator out of the Hilt application
 * component, runs the platform onCreate, wraps the default uncaught exception handler, registers
 * the coordinator for activity lifecycle callbacks, and then launches a WalletCoroutineTask
 * through BlendModes.runTask. The coordinator field is set only by injection, so injection has to
 * run before the null check and the registration.
 */
package net.tordario.wallet;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.AppProcessSecurityCoordinator;
import unnamed.DatabaseKeyStore;
import unnamed.BlendModes;
import unnamed.ByteBufferCache;
import unnamed.GeneratedApplicationComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.TapsignerHelpers;
import unnamed.UncaughtExceptionHandlerWrapper;
import unnamed.WalletCoroutineTask;
import unnamed.WalletRepository;

@HiltAndroidApp
public final class ClenchApplication extends Application implements GeneratedComponentManagerHolder {

    public static final int INITIAL_VALUE;

    /**
     * Hilt's manager builds the application component on the first request and returns the same
     * one afterwards; here it is constructed with a ByteBufferCache bound to this application.
     */
    public final ApplicationComponentManager applicationComponentManager;
    /**
     * Guards injection so the providers are read at most once per instance, even if
     * injectDependencies is called again.
     */
    public boolean componentsInjected;

    public AppProcessSecurityCoordinator appProcessSecurityCoordinator;

    static {
        INITIAL_VALUE = 0;
    }

    public ClenchApplication() {
        this.componentsInjected = false;
        this.applicationComponentManager = new ApplicationComponentManager(new ByteBufferCache(this, 15));
    }

    /**
     * Reads objects from the component's providers and then calls super.onCreate(); the platform
     * onCreate runs on every call, including repeat calls where the guard skips injection.
     */
    public final void injectDependencies() {
        if (!componentsInjected) {
            componentsInjected = true;
            GeneratedApplicationComponent generatedComponent = (GeneratedApplicationComponent) applicationComponentManager.generatedComponent();
            ClenchApplication application = (ClenchApplication) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = (AppComponent) generatedComponent;
            DatabaseKeyStore scope = (DatabaseKeyStore) appComponent.keyStoreProvider.get();
            application.getClass();
            application.appProcessSecurityCoordinator = (AppProcessSecurityCoordinator) appComponent.appProcessSecurityCoordinatorProvider.get();
            WalletRepository walletRepository = (WalletRepository) appComponent.walletRepositoryProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        injectDependencies();

        // The current default handler is read before it is replaced, so it can be passed to the
        // wrapper instead of being lost.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandlerWrapper(ClenchApplication.this, defaultHandler));

        final AppProcessSecurityCoordinator coordinator = appProcessSecurityCoordinator;
        // The null branch ends in a throw, so the code below runs only with a coordinator; it is
        // null here only if injection did not set it.
        if (coordinator == null) {
            TapsignerHelpers.throwUninitializedPropertyAccessException("appProcessSecurityCoordinator");
            throw null;
        }
        // Register the coordinator for activity callbacks only once
        if (coordinator.registered.compareAndSet(false, true)) {
            ClenchApplication.this.registerActivityLifecycleCallbacks(coordinator);
        }

        // Started last, once injection, the crash handler and lifecycle registration are in place.
        WalletCoroutineTask walletCoroutineTask = new WalletCoroutineTask(this, null, 6);
        BlendModes.runTask(EmptyCoroutineContext.INSTANCE, walletCoroutineTask);
    }
}
