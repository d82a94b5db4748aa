/*
 * Wires the camera component's object graph: each provider field wraps a SwitchingProvider given a
 * number from 0 to 23, the component kind 0 and this component, through which it reaches the other
 * fields. Most are wrapped by ScopedProviders.scoped; switchingProvider and cameraManagerProvider
 * are left bare. The context, configuration, thread configuration and job provider come from the
 * caller, and getContext hands the context to whatever needs it.
 */
package unnamed;

import android.content.Context;

/**
 * The camera component: the camera pipeline's objects (threads, backends, devices, opener, ...),
 * each made once by a SwitchingProvider of component kind 0 on first use. All fields are set in
 * the constructor, before any provider runs.
 */
public final class ServiceComponent {
    /**
     * Private and final; it is read only through getContext.
     */
    private final Context context;
    /** The component's CameraConfig. */
    public final ValueRef compatWrapper;
    public final ThreadConfig threadConfig;
    /** Gives the TaskJob that the component's jobs are children of. */
    public final Provider2 taskJobProvider;

    public final ScopedProvider executorHolderProvider;
    public final ScopedProvider sinkProvider;
    public final ScopedProvider backendsProvider;
    public final ScopedProvider backendRegistryProvider;
    /** Makes the default (camera2) backend; unscoped, the registry asks for it once. */
    public final SwitchingProvider switchingProvider;
    public final ScopedProvider cameraThreadsProvider;
    public final ScopedProvider cameraDevicesProvider;
    public final Provider2 cameraManagerProvider;
    public final ScopedProvider packageManagerProvider;
    public final ScopedProvider errorListenerProvider;
    public final Provider2 deviceSetupProvider;
    public final ScopedProvider metadataSourceProvider;
    public final ScopedProvider displayInfoProvider;
    public final ScopedProvider sessionRegistryProvider;
    public final ScopedProvider resourcesProvider;
    public final ScopedProvider cameraOpenerProvider;
    public final ScopedProvider infoCacheProvider;
    public final ScopedProvider stateHolderProvider;
    public final ScopedProvider devicePolicyProvider;
    public final ScopedProvider accessMonitorProvider;
    public final ScopedProvider availabilityMonitorProvider;
    public final ScopedProvider stateBridgeProvider;
    public final ScopedProvider interopFactoryProvider;
    public final ScopedProvider settingsProvider;

    /** cameraConfig is the CameraConfig the component's objects are configured from. */
    public ServiceComponent(Context context, Object cameraConfig, ThreadConfig threadConfig, Provider2 taskJobProvider) {
        this.context = context;
        // The configuration object is stored inside a ValueRef, and the providers reach it through
        // this field rather than through the constructor argument.
        this.compatWrapper = new ValueRef(cameraConfig, 0);
        this.threadConfig = threadConfig;
        this.taskJobProvider = taskJobProvider;
        // Each SwitchingProvider gets this component before the remaining fields are assigned, so
        // no provider may be asked for a value inside this constructor: fields set further down
        // would still be null at that point.
        this.executorHolderProvider = ScopedProviders.scoped(new SwitchingProvider(0, 0, this));
        this.sinkProvider = ScopedProviders.scoped(new SwitchingProvider(1, 0, this));
        this.backendsProvider = ScopedProviders.scoped(new SwitchingProvider(2, 0, this));
        this.backendRegistryProvider = ScopedProviders.scoped(new SwitchingProvider(3, 0, this));
        this.switchingProvider = new SwitchingProvider(4, 0, this);
        this.cameraThreadsProvider = ScopedProviders.scoped(new SwitchingProvider(5, 0, this));
        this.cameraDevicesProvider = ScopedProviders.scoped(new SwitchingProvider(6, 0, this));
        // Unlike its neighbours it is not passed through ScopedProviders.scoped, so it gets no
        // scoping from that wrapper.
        this.cameraManagerProvider = new SwitchingProvider(7, 0, this);
        this.packageManagerProvider = ScopedProviders.scoped(new SwitchingProvider(8, 0, this));
        this.errorListenerProvider = ScopedProviders.scoped(new SwitchingProvider(9, 0, this));
        // Declared as Provider2 but still wrapped by ScopedProviders.scoped, like the
        // ScopedProvider fields around it.
        this.deviceSetupProvider = ScopedProviders.scoped(new SwitchingProvider(10, 0, this));
        this.metadataSourceProvider = ScopedProviders.scoped(new SwitchingProvider(11, 0, this));
        this.displayInfoProvider = ScopedProviders.scoped(new SwitchingProvider(12, 0, this));
        this.sessionRegistryProvider = ScopedProviders.scoped(new SwitchingProvider(13, 0, this));
        this.resourcesProvider = ScopedProviders.scoped(new SwitchingProvider(14, 0, this));
        this.cameraOpenerProvider = ScopedProviders.scoped(new SwitchingProvider(15, 0, this));
        this.infoCacheProvider = ScopedProviders.scoped(new SwitchingProvider(16, 0, this));
        this.stateHolderProvider = ScopedProviders.scoped(new SwitchingProvider(17, 0, this));
        this.devicePolicyProvider = ScopedProviders.scoped(new SwitchingProvider(18, 0, this));
        this.accessMonitorProvider = ScopedProviders.scoped(new SwitchingProvider(19, 0, this));
        this.availabilityMonitorProvider = ScopedProviders.scoped(new SwitchingProvider(20, 0, this));
        this.stateBridgeProvider = ScopedProviders.scoped(new SwitchingProvider(21, 0, this));
        this.interopFactoryProvider = ScopedProviders.scoped(new SwitchingProvider(22, 0, this));
        // The numbers follow field order without gaps, from 0 to 23; a new provider takes the next
        // number and passes component kind 0 like the rest.
        this.settingsProvider = ScopedProviders.scoped(new SwitchingProvider(23, 0, this));
    }

    /** The application context the camera objects are made with. */
    public Context getContext() {
        // Gives back the same context the constructor was handed, not a derived one.
        return context;
    }
}
