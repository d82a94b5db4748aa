/*
 * Fills a MainActivity's injected fields the first time a context-ready event reaches this
 * listener. It takes the activity's generated component and reads its singleton module. From the
 * module's providers it assigns the settings manager, picker broker and process security
 * coordinator, and it also calls get on the wallet repository provider.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;

import net.tordario.wallet.ui.MainActivity;

public final class MainActivityInjector implements ContextReadyListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.ContextReadyListener
    public final void onLifecycleEvent(ContextSource contextSource) {
        MainActivity mainActivity = this.activity;
        // The injected flag is set before any field is filled, so later events return at once and
        // the providers are queried only once per activity.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ActivityInjector entry = (ActivityInjector) mainActivity.generatedComponent();
            MainActivity target = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
            AppComponent singleton = ((HiltAppComponent) entry).singletonModule;
            target.settingsManager = (NodeConfig) singleton.nodeConfigProvider.get();
            target.pickerBroker = (PickerBroker) singleton.provider12.get();
            target.appProcessSecurityCoordinator = (AppProcessSecurityCoordinator) singleton.appProcessSecurityCoordinatorProvider.get();
            singleton.walletRepositoryProvider.get();
        }
    }
}
