package unnamed;

import android.content.Context;

import net.tordario.wallet.ClenchApplication;

/**
 * The default view-model factory of a store owner: it makes the screens' view models from the
 * application's singleton component (their repositories and settings).
 */
public final class ViewModelDefaults {
    /** The app's one PSBT pending signing, shared by the view models that hand it on and sign it. */
    static final SigningState SIGNING_STATE = new SigningState();

    private ViewModelDefaults() {
    }

    /**
     * The view model of the class held by the current store owner (LocalStoreOwner), made by this
     * factory with the owner's default extras the first time.
     */
    public static CloseableViewModel obtain(Class<?> type, Composer composer) {
        ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ExtrasBundle extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return ViewModels.obtain(ClassReferences.of(type), owner, factoryFor(owner, composer), extras, composer);
    }

    /**
     * The passphrase unlock view model (a BackupController on a fresh BackupUiState) of wallet
     * walletId: one per wallet in the current store owner's store, made the first time.
     */
    public static BackupController unlockModel(String walletId, Composer composer) {
        ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AppComponent component = (AppComponent) ((ClenchApplication) context.getApplicationContext()).generatedComponent();
        ViewModelStore store = ViewModels.storeOf(owner);
        String key = BackupController.class.getName() + ":" + walletId;
        synchronized (store) {
            Object existing = store.viewModels.get(key);
            if (existing instanceof BackupController) {
                return (BackupController) existing;
            }
            BackupController created = new BackupController(context(component), new BackupUiState(),
                    component.walletRepositoryProvider.get(), walletId);
            store.viewModels.put(key, created);
            return created;
        }
    }

    /** The factory for view models of owner, backed by the component of the host's application. */
    public static ModelFactory factoryFor(ViewModelStoreOwner owner, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AppComponent component = (AppComponent) ((ClenchApplication) context.getApplicationContext()).generatedComponent();
        return (modelClass, extras) -> create(component, modelClass);
    }

    private static Context context(AppComponent component) {
        return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
    }

    /** A new view model of the class, wired from the component. */
    static CloseableViewModel create(AppComponent component, ClassReference modelClass) {
        Class<?> type = modelClass.getJavaClass();
        if (type == MessageSink.class) {
            NodeConfig settings = (NodeConfig) component.nodeConfigProvider.get();
            return new MessageSink(new ConnectionTester(settings), component.walletRepositoryProvider.get(), settings);
        }
        if (type == WalletViewModel.class) {
            return new WalletViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                    (NodeConfig) component.nodeConfigProvider.get(), component.transactionLabelDao(),
                    component.utxoMetadataDao(), (IoDispatcher) component.ioDispatcherProvider.get());
        }
        if (type == Picker.class) {
            // The raw-transaction screen: its draft is the text entered or imported, kept as is.
            return new Picker((NodeConfig) component.nodeConfigProvider.get(), component.walletRepositoryProvider.get(),
                    state -> ((PickerState) state).draft);
        }
        if (type == BackupViewModel.class) {
            return new BackupViewModel(context(component), (NodeConfig) component.nodeConfigProvider.get(),
                    (WalletCacheLeases) component.cacheLeasesProvider.get(), (DatabaseKeyStore) component.keyStoreProvider.get(),
                    (ElectrumRegistry) component.electrumRegistryProvider.get());
        }
        if (type == CoroutineScopeHolder.class) {
            return new CoroutineScopeHolder((NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == ScopedAction.class) {
            return new ScopedAction((NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == SendViewModel.class) {
            return new SendViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                    (NodeConfig) component.nodeConfigProvider.get(), SIGNING_STATE, (IoDispatcher) component.ioDispatcherProvider.get());
        }
        if (type == SignViewModel.class) {
            return new SignViewModel((WalletRepository) component.walletRepositoryProvider.get(), SIGNING_STATE);
        }
        if (type == ExtendedKeyViewModel.class) {
            net.tordario.wallet.data.local.ClenchDatabase database =
                    (net.tordario.wallet.data.local.ClenchDatabase) component.databaseProvider.get();
            return new ExtendedKeyViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                    component.transactionLabelDao(), database.walletKeystoreMetadataDao(), context(component));
        }
        if (type == SignerSettingsViewModel.class) {
            // The seed phrase screen: reads the stored words through the key store.
            return new SignerSettingsViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                    (DatabaseKeyStore) component.keyStoreProvider.get(), (WalletCacheLeases) component.cacheLeasesProvider.get());
        }
        if (type == SignerVaultViewModel.class) {
            // The signer vault route has no arguments: no signerId or preset in the saved state.
            net.tordario.wallet.data.local.ClenchDatabase database =
                    (net.tordario.wallet.data.local.ClenchDatabase) component.databaseProvider.get();
            return new SignerVaultViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                    (NodeConfig) component.nodeConfigProvider.get(), database.savedSignerDao(),
                    database.walletKeystoreMetadataDao(), new StateValue(java.util.Collections.emptyMap()));
        }
        if (type == WalletSetupViewModel.class) {
            return new WalletSetupViewModel((WalletRepository) component.walletRepositoryProvider.get());
        }
        if (type == RecoveryWizardModel.class) {
            return new RecoveryWizardModel((WalletRepository) component.walletRepositoryProvider.get());
        }
        if (type == NfcSessionController.class) {
            return new NfcSessionController((WalletRepository) component.walletRepositoryProvider.get());
        }
        throw new IllegalArgumentException("No factory for view model " + type.getName());
    }
}
