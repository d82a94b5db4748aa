/*
 * One Function2 with three paths picked by kind. Kinds 0 and 1 take a transaction id and a fee
 * rate and run an AuthRequest, behind a biometric prompt when the wallet settings enable it. Any
 * other kind runs a composable body that remembers an AuthAction and shows an NFC scan button. The
 * two constructors fill the same generic fields with different types, and invoke casts them back
 * by kind, so each field's meaning depends on the constructor used.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcAuthHandler implements Function2 {
    public final int kind;
    /**
     * These hold the activity, NFC adapter, running flag, sync task and result state for the first
     * constructor, and the view model, scope, action, biometric host and Android context for the
     * second.
     */
    public final Object primary;
    public final Object secondary;
    public final Serializable tertiary;
    public final MutableState2 signerA;
    public final MutableState2 signerB;
    public final MutableState2 signerC;
    public final MutableState2 signerD;
    public final MutableState2 signerE;
    public final MutableState2 signerF;
    public final Object contextHolder;
    public final Object context;

    public NfcAuthHandler(MutableState2 signerA, MutableState2 signerB, MutableState2 signerC, Activity activity, NfcAdapter adapter, MutableState2 signerD, MutableState2 signerE, MutableState2 signerF, MutableState2 onResult, AtomicBoolean isRunning, SyncTask syncTask) {
        // Kind is fixed at 2, which sends invoke to the composable branch.
        this.kind = 2;
        primary = activity;
        secondary = adapter;
        tertiary = isRunning;
        this.signerA = signerA;
        contextHolder = syncTask;
        this.signerB = signerB;
        this.signerC = signerC;
        this.signerD = signerD;
        this.signerE = signerE;
        this.signerF = signerF;
        context = onResult;
    }

    public NfcAuthHandler(WalletViewModel viewModel, CoroutineScope scope, String action, MutableState2 signerA, MutableState2 signerB, MutableState2 signerC, MutableState2 signerD, MutableState2 signerE, MutableState2 signerF, BiometricHost host, Context context, int kind) {
        // Callers should pass 0 or 1 here; any other value sends invoke to the branch that casts
        // these fields to Activity and NfcAdapter.
        this.kind = kind;
        primary = viewModel;
        secondary = scope;
        tertiary = action;
        this.signerA = signerA;
        this.signerB = signerB;
        this.signerC = signerC;
        this.signerD = signerD;
        this.signerE = signerE;
        this.signerF = signerF;
        contextHolder = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object contextLocal = this.context;
        Object contextHolderLocal = this.contextHolder;
        Serializable tertiaryLocal = this.tertiary;
        Object secondaryLocal = this.secondary;
        Object primaryLocal = this.primary;

        switch (kind) {
            case 0: {
                WalletViewModel vm = (WalletViewModel) primaryLocal;
                CoroutineScope scope = (CoroutineScope) secondaryLocal;
                String action = (String) tertiaryLocal;
                BiometricHost host = (BiometricHost) contextHolderLocal;
                Context ctx = (Context) contextLocal;
                String txId = (String) first;
                float feeRate = (Float) second;

                // Kind 0 passes 1 as the last AuthRequest argument and prompts for a fee bump;
                // kind 1 passes 0 and prompts for a cancellation.
                AuthRequest request = new AuthRequest(scope, vm, action, txId, feeRate, this.signerA, this.signerB, this.signerC, this.signerD, this.signerE, this.signerF, 1);
                // With biometrics on, the request goes to the authentication call together with a
                // StateCallback on signerB; otherwise it runs at once without a prompt.
                if (vm.settings.isBiometricEnabled()) {
                    NetworkKindMapper.authenticate(host, ctx, "Authenticate fee bump", request, new StateCallback(this.signerB, 14));
                } else {
                    request.execute();
                }

                return result;
            }
            case 1: {
                WalletViewModel vm = (WalletViewModel) primaryLocal;
                CoroutineScope scope = (CoroutineScope) secondaryLocal;
                String action = (String) tertiaryLocal;
                BiometricHost host = (BiometricHost) contextHolderLocal;
                Context ctx = (Context) contextLocal;
                String txId = (String) first;
                float feeRate = (Float) second;

                AuthRequest request = new AuthRequest(scope, vm, action, txId, feeRate, this.signerA, this.signerB, this.signerC, this.signerD, this.signerE, this.signerF, 0);
                if (vm.settings.isBiometricEnabled()) {
                    NetworkKindMapper.authenticate(host, ctx, "Authenticate cancellation", request, new StateCallback(this.signerB, 14));
                } else {
                    request.execute();
                }

                return result;
            }
            default: {
                Activity activityLocal = (Activity) primaryLocal;
                NfcAdapter nfcAdapterLocal = (NfcAdapter) secondaryLocal;
                AtomicBoolean isRunLocal = (AtomicBoolean) tertiaryLocal;
                SyncTask syncLocal = (SyncTask) contextHolderLocal;
                MutableState2 onResultLocal = (MutableState2) contextLocal;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;

                // The body runs unless the composer allows skipping, in which case the group is
                // closed with skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The non-short-circuit | makes every changed call run, even after an earlier
                    // one has returned true.
                    boolean changed = composer.changed(activityLocal) | composer.changed(nfcAdapterLocal) | composer.changed(isRunLocal);
                    MutableState2 signerA = this.signerA;
                    boolean anyChanged = changed | composer.changed(signerA) | composer.changed(syncLocal);

                    Object remembered = composer.rememberedValue();
                    // The AuthAction is rebuilt and stored only when an input changed or nothing
                    // has been remembered yet. Recompositions with the same activity, adapter,
                    // flag, signerA and sync task reuse the same instance.
                    if (anyChanged || remembered == EmptyMarker.INSTANCE) {
                        AuthAction action = new AuthAction(
                                this.signerB,
                                this.signerC,
                                activityLocal,
                                nfcAdapterLocal,
                                this.signerD,
                                this.signerE,
                                this.signerF,
                                onResultLocal,
                                isRunLocal,
                                signerA,
                                syncLocal
                        );
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }

                    // The remembered value is cast to Action, so it must be an AuthAction stored
                    // by this or an earlier composition.
                    ButtonRow.button((Action) remembered, null, false, null, null, null, new TapsignerContent("Scan with NFC", 1), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
