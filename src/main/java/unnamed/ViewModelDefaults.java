package unnamed;

import android.content.Context;

import net.tordario.wallet.ClenchApplication;

/**
 * The default view-model factory of a store owner: it makes the screens' view models from the
 * application's singleton component (their repositories and settings).
 */
public final class ViewModelDefaults {
    /** The app's one PSBT pending signing, shared by the view models that hand it on and sign it. */
    public static final SigningState SIGNING_STATE = new SigningState();

    private ViewModelDefaults() {
    }

    /**
     * The view model of the class held by the current store owner (LocalStoreOwner), made by this
     * factory with the owner's default extras the first time.
     */
    public static CloseableViewModel obtain(Class<?> type, Composer composer) {
        return obtain(type, null, composer);
    }

    /** The view model of the class held by owner (null: the current store owner), made as obtain makes it. */
    public static CloseableViewModel obtain(Class<?> type, ViewModelStoreOwner owner, Composer composer) {
        owner = owner != null ? owner : LocalStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return ViewModels.obtain(ClassReferences.of(type), owner, factoryFor(owner, composer), extras, composer);
    }

    /**
     * The passphrase unlock view model (a BackupController on a fresh BackupUiState) of wallet
     * walletId: one per wallet in the current store owner's store, made the first time.
     */
    public static BackupController unlockModel(String walletId, Composer composer) {
        return (BackupController) perWallet(BackupController.class, walletId, component -> new BackupController(context(component),
                new BackupUiState(), component.walletRepositoryProvider.get(), walletId), composer);
    }

    /** The backup view model (a SeedPhraseViewModel) of wallet walletId: one per wallet, as unlockModel. */
    public static SeedPhraseViewModel seedModel(String walletId, Composer composer) {
        return (SeedPhraseViewModel) perWallet(SeedPhraseViewModel.class, walletId, component -> new SeedPhraseViewModel(
                (WalletRepository) component.walletRepositoryProvider.get(), (NodeConfig) component.nodeConfigProvider.get(), walletId),
                composer);
    }

    /** The view model of type for wallet walletId in the current store owner's store, made by make the first time. */
    private static CloseableViewModel perWallet(Class<?> type, String walletId,
            java.util.function.Function<AppComponent, CloseableViewModel> make, Composer composer) {
        ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AppComponent component = (AppComponent) ((ClenchApplication) context.getApplicationContext()).generatedComponent();
        ViewModelStore store = ViewModels.storeOf(owner);
        String key = type.getName() + ":" + walletId;
        synchronized (store) {
            Object existing = store.viewModels.get(key);
            if (type.isInstance(existing)) {
                return (CloseableViewModel) existing;
            }
            CloseableViewModel created = make.apply(component);
            store.viewModels.put(key, created);
            return created;
        }
    }

    /**
     * The multisig setup's view model of a create_multisig entry: one per entry (in the entry's
     * own store), its saved state the entry's arguments (signerId, preset), so each visit starts a
     * new setup.
     */
    public static SignerVaultViewModel multisigSetup(NavEntry entry, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AppComponent component = (AppComponent) ((ClenchApplication) context.getApplicationContext()).generatedComponent();
        ViewModelStore store = ViewModels.storeOf(entry);
        String key = SignerVaultViewModel.class.getName();
        synchronized (store) {
            Object existing = store.viewModels.get(key);
            if (existing instanceof SignerVaultViewModel) {
                return (SignerVaultViewModel) existing;
            }
            SignerVaultViewModel created = signerVault(component, (StateValue) entry.selections.getValue());
            store.viewModels.put(key, created);
            return created;
        }
    }

    private static SignerVaultViewModel signerVault(AppComponent component, StateValue savedState) {
        net.tordario.wallet.data.local.ClenchDatabase database =
                (net.tordario.wallet.data.local.ClenchDatabase) component.databaseProvider.get();
        return new SignerVaultViewModel((WalletRepository) component.walletRepositoryProvider.get(),
                (NodeConfig) component.nodeConfigProvider.get(), database.savedSignerDao(),
                database.walletKeystoreMetadataDao(), savedState);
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
        if (type == UtxoRequest.class) {
            WalletRepository repository = (WalletRepository) component.walletRepositoryProvider.get();
            return new UtxoRequest(component.utxoMetadataDao(), new UtxoSetState(null, EmptyList.INSTANCE, false, null, false, null, null),
                    (kotlin.jvm.functions.Function2) (walletId, completion) ->
                            WalletRepositoryOpsKt.listWalletUnspent(repository, (String) walletId, (kotlin.coroutines.Continuation) completion));
        }
        if (type == SyncScope.class) {
            return new SyncScope(component.walletRepositoryProvider.get(), (NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == ViewModelState.class) {
            return new ViewModelState((WalletRepository) component.walletRepositoryProvider.get(), context(component));
        }
        if (type == Picker.class) {
            // The raw-transaction screen: its draft is the text entered or imported, kept as is once
            // the first commit's RawTransactionParser reads it as transaction bytes.
            return new Picker((NodeConfig) component.nodeConfigProvider.get(), component.walletRepositoryProvider.get(),
                    state -> {
                        PickerItem draft = ((PickerState) state).draft;
                        RawTransactionParser.parseRawTransaction(draft == null ? "" : (String) draft.transaction);
                        return draft;
                    });
        }
        if (type == ExportModel.class) {
            return new ExportModel((WalletRepository) component.walletRepositoryProvider.get(), java.util.Collections.emptyList());
        }
        if (type == BackupViewModel.class) {
            BackupViewModel settings = new BackupViewModel(context(component), (NodeConfig) component.nodeConfigProvider.get(),
                    (WalletCacheLeases) component.cacheLeasesProvider.get(), (DatabaseKeyStore) component.keyStoreProvider.get(),
                    (ElectrumRegistry) component.electrumRegistryProvider.get());
            settings.deviceSource = component.walletRepositoryProvider.get();
            return settings;
        }
        if (type == CoroutineScopeHolder.class) {
            return new CoroutineScopeHolder((NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == ScopedAction.class) {
            return new ScopedAction((NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == SendViewModel.class) {
            // The send screen's pieces know its view model as PromptController too: one object.
            return new PromptController((WalletRepository) component.walletRepositoryProvider.get(),
                    (NodeConfig) component.nodeConfigProvider.get(), SIGNING_STATE, (IoDispatcher) component.ioDispatcherProvider.get(),
                    new TimeoutFetcher());
        }
        if (type == PhoneSignerSession.class) {
            return new PhoneSignerSession((WalletRepository) component.walletRepositoryProvider.get(), SIGNING_STATE,
                    (NodeConfig) component.nodeConfigProvider.get());
        }
        if (type == PsbtSigningViewModel.class) {
            return new PsbtSigningViewModel((WalletRepository) component.walletRepositoryProvider.get(), SIGNING_STATE);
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
            // The signer vault's saves: no signerId or preset in the saved state.
            return signerVault(component, new StateValue(java.util.Collections.emptyMap()));
        }
        if (type == OwnerSheet.class) {
            net.tordario.wallet.data.local.ClenchDatabase database =
                    (net.tordario.wallet.data.local.ClenchDatabase) component.databaseProvider.get();
            return new OwnerSheet(database.savedSignerDao(), (NodeConfig) component.nodeConfigProvider.get());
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
