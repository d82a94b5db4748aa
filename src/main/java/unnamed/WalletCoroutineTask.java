package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;

import net.tordario.wallet.data.local.entity.WalletEntity;

/**
 * Merged suspend blocks of the app, chosen by index; receiver is what the block works on.
 * Index 6 is the application's start-up task (receiver: the application); 8 makes a new seed for
 * the wallet being set up.
 */
public final class WalletCoroutineTask extends SuspendLambda implements Function2 {
    public final Object receiver;
    public final int index;
    public int label;

    public WalletCoroutineTask(Object receiver, Continuation completion, int index) {
        super(2, completion);
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (index) {
            case 6:
            case 8:
            case 20:
            case 29:
                return new WalletCoroutineTask(receiver, completion, index);
            default:
                throw new UnsupportedOperationException("WalletCoroutineTask index " + index + " is not written yet");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WalletCoroutineTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (index) {
            case 6: {
                ResultKt.throwOnFailure(result);
                // Start-up, off the main thread: the database binding is built at injection, but
                // Room opens it lazily; opening it here runs its key check and migrations before
                // the first screen queries it.
                AppComponent component = (AppComponent) ((GeneratedComponentManagerHolder) receiver).generatedComponent();
                CameraStatus database = (CameraStatus) component.databaseProvider.get();
                ConnectionManager manager = database.connectionManager;
                SupportSQLiteOpenHelper openHelper = manager != null ? manager.openHelper : null;
                if (openHelper != null) {
                    openHelper.getWritableDatabase();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // A new seed for the wallet being set up (receiver: its WalletSetupViewModel): the
                // words of a fresh mnemonic of the chosen count (CoroutineTask 4), made under a
                // lease of the wallet cache; a failure is left as the setup state's error.
                WalletSetupViewModel viewModel = (WalletSetupViewModel) receiver;
                try {
                    if (label == 0) {
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = viewModel.leases.run(new CoroutineTask(viewModel, null, 4), this);
                        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                    }
                    ResultKt.throwOnFailure(result);
                } catch (java.util.concurrent.CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    Object value;
                    String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    while (!state.compareAndSet(value = state.getValue(), SetupState.copy((SetupState) value, null, 0, null, false, message, null, 39))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The activity's session (receiver: MainActivity), started when the lock mode isn't
                // "pin": each time the app can be unlocked again (the process lock's record turns
                // active and READY: back in the foreground, the background securing over) while it
                // must be unlocked, ask for the biometric unlock. It follows the record until the
                // activity's scope ends.
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    net.tordario.wallet.ui.MainActivity activity = (net.tordario.wallet.ui.MainActivity) receiver;
                    boolean[] wasReady = {false};
                    Object outcome = activity.getAppProcessSecurityCoordinator().state.collect((value, continuation) -> {
                        SecureRecord record = (SecureRecord) value;
                        boolean ready = record.active && record.status == SecureStatus.READY;
                        boolean comesBack = ready && !wasReady[0];
                        wasReady[0] = ready;
                        if (comesBack && !"pin".equals(activity.getSettingsManager().getLockMode())
                                && (((Boolean) activity.authRequired.getValue()).booleanValue() || record.locked)) {
                            activity.promptBiometricUnlock();
                        }
                        return Unit.INSTANCE;
                    }, this);
                    if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                }
                return Unit.INSTANCE;
            }
            case 29: {
                // Where start-up goes (receiver: the loading destination's view model): network
                // choice while no network is stored, welcome while no wallet is, else the last viewed
                // wallet (or the first), through the passphrase screen while its passphrase isn't
                // entered.
                WalletViewModel viewModel = (WalletViewModel) receiver;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    result = WalletListingKt.getAllWallets(viewModel.repository, this);
                    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                java.util.List<WalletEntity> wallets = (java.util.List<WalletEntity>) result;
                android.content.SharedPreferences preferences = viewModel.settings.preferences;
                Object start;
                if (!preferences.contains("network")) {
                    start = NetworkChoiceUiState.INSTANCE;
                } else if (wallets.isEmpty()) {
                    start = WelcomeUiState.INSTANCE;
                } else {
                    String lastId = preferences.getString("last_viewed_wallet_id", null);
                    WalletEntity wallet = wallets.get(0);
                    for (WalletEntity each : wallets) {
                        if (each.getId().equals(lastId)) {
                            wallet = each;
                        }
                    }
                    start = new UnlockUiState(wallet.getId(), wallet.getName(), "", false, null, false, null, null,
                            wallet.getHasPassphrase() && !viewModel.repository.isUnlocked(wallet.getId()));
                }
                // The loading destination's own view model holds where start-up goes, not a UiState6.
                ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.mutableState).setValue(start);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("WalletCoroutineTask index " + index + " is not written yet");
        }
    }
}
