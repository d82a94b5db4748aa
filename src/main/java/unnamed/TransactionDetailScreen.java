/*
 * Composable body of a navigation destination for one wallet transaction. It reads walletId and
 * txid from the back-stack entry's bundle, gets a WalletViewModel from the current
 * ViewModelStoreOwner, collects its UI state and launches a load keyed on walletId. It finds the
 * transaction whose txid matches in that state and launches a second load that fills a per-txid
 * items state. It also remembers the states for two busy/message pairs, a pending value, a draft,
 * a title and a sheet flag, builds remembered callbacks over them, and passes everything to
 * TransactionDetailView.content. Missing arguments compose nothing, and a missing store owner
 * fails.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Iterator;
import java.util.List;

public final class TransactionDetailScreen implements Lambda4 {
    public final BiometricHost biometricHost;
    public final Context context;
    public final WalletNavigator navigator;

    public TransactionDetailScreen(BiometricHost biometricHost, Context context, WalletNavigator walletNavigator) {
        this.biometricHost = biometricHost;
        this.context = context;
        this.navigator = walletNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second argument (the back-stack entry) and the third (the composer) are read.
        NavEntry backStackEntry = (NavEntry) obj2;
        Composer composer = (Composer) obj3;
        Arguments arguments = backStackEntry.arguments;
        BaseBundle bundle = arguments.bundle();
        Unit unit = Unit.INSTANCE;
        // If the bundle, walletId or txid is missing, nothing is composed and Unit is returned;
        // the bundle is fetched again for txid.
        if (bundle != null) {
            String walletId = bundle.getString("walletId");
            if (walletId != null) {
                BaseBundle txBundle = arguments.bundle();
                if (txBundle != null) {
                    String txid = txBundle.getString("txid");
                    if (txid != null) {
                        // With no owner, control falls through to Errors.fail below; the view
                        // model, the factory key and the extras all come from this owner.
                        ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                        if (owner != null) {
                            ModelFactory key = ViewModelDefaults.factoryFor(owner, composer);
                            // The owner's own default extras are used when it offers them;
                            // otherwise EmptyExtras.
                            CreationExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
                            WalletViewModel walletRecovery = (WalletViewModel) ViewModels.obtain(ClassReferences.of(WalletViewModel.class), owner, key, extras, composer);
                            LongStateValue uiState = UtilHelpers.collectState(walletRecovery.state, composer);
                            // Remember pattern used throughout: a slot is rebuilt when any listed
                            // input changed or on first composition (slot holds EmptyMarker). The
                            // non-short-circuit | makes every changed call run, so each keeps
                            // comparing its own stored value.
                            boolean effectChanged = composer.changed(uiState) | composer.changedInstance(walletRecovery) | composer.changed(walletId);
                            Object loadEffect = composer.rememberedValue();
                            EmptyMarker empty = EmptyMarker.INSTANCE;
                            if (effectChanged || loadEffect == empty) {
                                loadEffect = new WalletSuspendAction((Object) walletRecovery, (Object) walletId, (Object) uiState, (kotlin.coroutines.Continuation) null, 3);
                                composer.updateRememberedValue(loadEffect);
                            }
                            // The load effect is keyed on walletId alone.
                            AnimationDefaults.launchedEffect((Function2) loadEffect, composer, walletId);
                            // The lookup reruns only when the transaction list or txid changes. It
                            // takes the first transaction whose txid equals txid, or null if none
                            // matches. With three transactions and the match at index 1, it reads
                            // two.
                            boolean transactionChanged = composer.changed(((UiState6) uiState.getValue()).transactions) | composer.changed(txid);
                            Object foundTransaction = composer.rememberedValue();
                            if (transactionChanged || foundTransaction == empty) {
                                Iterator iterator = ((UiState6) uiState.getValue()).transactions.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!TapsignerHelpers.equalsNullSafe(((WalletTransaction) candidate).txid, txid));
                                foundTransaction = (WalletTransaction) candidate;
                                composer.updateRememberedValue(foundTransaction);
                            }
                            WalletTransaction tx = (WalletTransaction) foundTransaction;
                            boolean txidChanged = composer.changed(txid);
                            Object itemsValue = composer.rememberedValue();
                            // The items state is recreated as an empty list whenever txid changes,
                            // so items loaded for another transaction are dropped before the new
                            // load fills it.
                            if (txidChanged || itemsValue == empty) {
                                itemsValue = StateFactory.createState(EmptyList.INSTANCE);
                                composer.updateRememberedValue(itemsValue);
                            }
                            LongStateValue itemsState = (LongStateValue) itemsValue;
                            // confirmations is null when no transaction matched; as an effect key,
                            // it reruns the load when the confirmation count changes.
                            Integer confirmations = tx != null ? Integer.valueOf(tx.confirmations) : null;
                            boolean loadChanged = composer.changed(itemsState) | composer.changedInstance(tx) | composer.changedInstance(walletRecovery) | composer.changed(walletId) | composer.changed(txid);
                            Object loadAction = composer.rememberedValue();
                            if (loadChanged || loadAction == empty) {
                                loadAction = new TransactionLoadAction(tx, itemsState, walletRecovery, walletId, txid, null);
                                composer.updateRememberedValue(loadAction);
                            }
                            // The effect's keys are walletId, txid and confirmations, so a change
                            // in any of the three restarts TransactionLoadAction.
                            AnimationDefaults.launchedEffect((Function2) loadAction, composer, java.util.Arrays.asList(walletId, txid, confirmations));
                            // These states have no inputs and are created once per composition
                            // lifetime: busy flags start false, messages, pending and draft null,
                            // title "Replacement", sheet hidden. A txid change does not reset
                            // them.
                            Object primaryBusyValue = composer.rememberedValue();
                            if (primaryBusyValue == empty) {
                                primaryBusyValue = StateFactory.createState(Boolean.FALSE);
                                composer.updateRememberedValue(primaryBusyValue);
                            }
                            LongStateValue primaryBusy = (LongStateValue) primaryBusyValue;
                            Object primaryMessageValue = composer.rememberedValue();
                            if (primaryMessageValue == empty) {
                                primaryMessageValue = StateFactory.createState(null);
                                composer.updateRememberedValue(primaryMessageValue);
                            }
                            LongStateValue primaryMessage = (LongStateValue) primaryMessageValue;
                            Object secondaryBusyValue = composer.rememberedValue();
                            if (secondaryBusyValue == empty) {
                                secondaryBusyValue = StateFactory.createState(Boolean.FALSE);
                                composer.updateRememberedValue(secondaryBusyValue);
                            }
                            LongStateValue secondaryBusy = (LongStateValue) secondaryBusyValue;
                            Object secondaryMessageValue = composer.rememberedValue();
                            if (secondaryMessageValue == empty) {
                                secondaryMessageValue = StateFactory.createState(null);
                                composer.updateRememberedValue(secondaryMessageValue);
                            }
                            LongStateValue secondaryMessage = (LongStateValue) secondaryMessageValue;
                            Object pendingValue = composer.rememberedValue();
                            if (pendingValue == empty) {
                                pendingValue = StateFactory.createState(null);
                                composer.updateRememberedValue(pendingValue);
                            }
                            LongStateValue pendingState = (LongStateValue) pendingValue;
                            Object draftValue = composer.rememberedValue();
                            if (draftValue == empty) {
                                draftValue = StateFactory.createState(null);
                                composer.updateRememberedValue(draftValue);
                            }
                            LongStateValue draftState = (LongStateValue) draftValue;
                            Object titleValue = composer.rememberedValue();
                            if (titleValue == empty) {
                                titleValue = StateFactory.createState("Replacement");
                                composer.updateRememberedValue(titleValue);
                            }
                            LongStateValue titleState = (LongStateValue) titleValue;
                            Object sheetValue = composer.rememberedValue();
                            if (sheetValue == empty) {
                                sheetValue = StateFactory.createState(Boolean.FALSE);
                                composer.updateRememberedValue(sheetValue);
                            }
                            LongStateValue sheetVisible = (LongStateValue) sheetValue;
                            Object scopeValue = composer.rememberedValue();
                            if (scopeValue == empty) {
                                scopeValue = AnimationDefaults.rememberScope(composer);
                                composer.updateRememberedValue(scopeValue);
                            }
                            // This one remembered scope is shared by the NfcAuthHandler,
                            // SigningAction and WalletScopeAction callbacks below.
                            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
                            boolean isLoading = ((UiState6) uiState.getValue()).isLoading;
                            String mempoolUrl = ((UiState6) uiState.getValue()).mempoolUrl;
                            boolean isTestnet = ((UiState6) uiState.getValue()).isTestnet;
                            boolean isOfflineMode = ((UiState6) uiState.getValue()).isOfflineMode;
                            List items = (List) itemsState.getValue();
                            boolean primaryBusyShown = (Boolean) primaryBusy.getValue();
                            String primaryMessageText = (String) primaryMessage.getValue();
                            boolean secondaryBusyShown = (Boolean) secondaryBusy.getValue();
                            String secondaryMessageText = (String) secondaryMessage.getValue();
                            TransactionDraft transactionDraft = (TransactionDraft) draftState.getValue();
                            String title = (String) titleState.getValue();
                            TransactionDraft draftForFeeCheck = (TransactionDraft) draftState.getValue();
                            // feeTooHigh is true only when a draft exists and hasHighFeeRatio
                            // accepts it; with no draft it is false.
                            boolean feeTooHigh = draftForFeeCheck != null && UtilHelpers.hasHighFeeRatio(draftForFeeCheck);
                            boolean sheetShown = (Boolean) sheetVisible.getValue();
                            boolean loadingNow = ((UiState6) uiState.getValue()).isLoading;
                            BiometricHost host = this.biometricHost;
                            Context context = this.context;
                            Function2 primaryAction;
                            // While the state is loading, the view gets no primary action; the two
                            // replaceable group keys keep each branch's slots apart, and every
                            // start has its matching end.
                            if (loadingNow) {
                                composer.startReplaceableGroup(290251949);
                                composer.end(false);
                                primaryAction = null;
                            } else {
                                composer.startReplaceableGroup(290321855);
                                boolean primaryChanged = composer.changedInstance(scope) | composer.changedInstance(walletRecovery) | composer.changed(walletId) | composer.changedInstance(host) | composer.changedInstance(context);
                                Object primaryValue = composer.rememberedValue();
                                if (primaryChanged || primaryValue == empty) {
                                    // Handler mode 0 gets the primary busy/message pair; pending,
                                    // draft, title and sheet states are shared with the mode 1
                                    // handler, so either flow updates the same draft and sheet.
                                    primaryValue = new NfcAuthHandler(walletRecovery, scope, walletId, (MutableState2) primaryBusy, (MutableState2) primaryMessage, (MutableState2) pendingState, (MutableState2) draftState, (MutableState2) titleState, (MutableState2) sheetVisible, host,
                                            context, 0);
                                    composer.updateRememberedValue(primaryValue);
                                }
                                primaryAction = (Function2) primaryValue;
                                composer.end(false);
                            }
                            Function2 secondaryAction;
                            // isLoading is read again from the current state; the secondary action
                            // follows the same null-while-loading rule with its own group keys.
                            if (((UiState6) uiState.getValue()).isLoading) {
                                composer.startReplaceableGroup(292251821);
                                composer.end(false);
                                secondaryAction = null;
                            } else {
                                composer.startReplaceableGroup(292323649);
                                boolean secondaryChanged = composer.changedInstance(scope) | composer.changedInstance(walletRecovery) | composer.changed(walletId) | composer.changedInstance(host) | composer.changedInstance(context);
                                Object secondaryValue = composer.rememberedValue();
                                if (secondaryChanged || secondaryValue == empty) {
                                    // Mode 1 differs from the primary handler only in its
                                    // busy/message pair.
                                    secondaryValue = new NfcAuthHandler(walletRecovery, scope, walletId, (MutableState2) secondaryBusy, (MutableState2) secondaryMessage, (MutableState2) pendingState, (MutableState2) draftState, (MutableState2) titleState, (MutableState2) sheetVisible, host,
                                            context, 1);
                                    composer.updateRememberedValue(secondaryValue);
                                }
                                secondaryAction = (Function2) secondaryValue;
                                composer.end(false);
                            }
                            WalletNavigator navigator = this.navigator;
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object navigateValue = composer.rememberedValue();
                            if (navigatorChanged || navigateValue == empty) {
                                // This NavigationAction and backAction wrap the same navigator and
                                // differ only in their codes, 16 here and 2 below; each is rebuilt
                                // when the navigator instance changes.
                                navigateValue = new NavigationAction(navigator, 16);
                                composer.updateRememberedValue(navigateValue);
                            }
                            Action navigateAction = (Action) navigateValue;
                            boolean openChanged = composer.changedInstance(navigator) | composer.changed(walletId);
                            Object openValue = composer.rememberedValue();
                            if (openChanged || openValue == empty) {
                                // Bound to walletId, so it is rebuilt when the navigator or
                                // walletId changes.
                                openValue = new WalletNavAction(navigator, walletId, 1);
                                composer.updateRememberedValue(openValue);
                            }
                            Function2 openAction = (Function2) openValue;
                            Object toggleValue = composer.rememberedValue();
                            if (toggleValue == empty) {
                                // Created once: it holds the sheet state object itself, which
                                // never changes for this composition.
                                toggleValue = new StateToggle(sheetVisible, 2);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Action toggleAction = (Action) toggleValue;
                            boolean replaceChanged = composer.changedInstance(scope) | composer.changedInstance(walletRecovery) | composer.changedInstance(navigator);
                            Object replaceValue = composer.rememberedValue();
                            if (replaceChanged || replaceValue == empty) {
                                // Gets the scope, pending, draft, view model, navigator, title and
                                // both busy/message pairs. It is rebuilt only when the scope, view
                                // model or navigator changes, since the state objects it holds are
                                // remembered once.
                                SigningAction replacementAction = new SigningAction(scope, (MutableState2) pendingState, (MutableState2) draftState, walletRecovery, navigator, (MutableState2) titleState, (MutableState2) primaryBusy, (MutableState2) secondaryBusy, (MutableState2) primaryMessage, (MutableState2) secondaryMessage);
                                composer.updateRememberedValue(replacementAction);
                                replaceValue = replacementAction;
                            }
                            Action replaceAction = (Action) replaceValue;
                            Object resetValue = composer.rememberedValue();
                            if (resetValue == empty) {
                                // Created once over pending, draft and sheet states; these objects
                                // stay the same, so it needs no inputs.
                                resetValue = new DraftResetAction(pendingState, draftState, sheetVisible, 0);
                                composer.updateRememberedValue(resetValue);
                            }
                            Action resetAction = (Action) resetValue;
                            boolean backChanged = composer.changedInstance(navigator);
                            Object backValue = composer.rememberedValue();
                            if (backChanged || backValue == empty) {
                                backValue = new NavigationAction(navigator, 2);
                                composer.updateRememberedValue(backValue);
                            }
                            Action backAction = (Action) backValue;
                            boolean scopeActionChanged = composer.changedInstance(scope) | composer.changedInstance(walletRecovery) | composer.changed(walletId);
                            Object scopeActionValue = composer.rememberedValue();
                            if (scopeActionChanged || scopeActionValue == empty) {
                                // Rebuilt when the scope, the view model or walletId changes.
                                scopeActionValue = new WalletScopeAction(scope, walletRecovery, walletId, 6);
                                composer.updateRememberedValue(scopeActionValue);
                            }
                            // The arguments must follow content's parameter order exactly;
                            // primaryAction and secondaryAction may be null, and the final flag
                            // value is 8.
                            TransactionDetailView.content(tx, isLoading, mempoolUrl, isTestnet, items, navigateAction, openAction, primaryAction, secondaryAction, isOfflineMode, primaryBusyShown, primaryMessageText, secondaryBusyShown, secondaryMessageText,
                                    transactionDraft, title, feeTooHigh, sheetShown, toggleAction, replaceAction, resetAction, backAction, (Function2) scopeActionValue, composer, 8);
                            return unit;
                        }
                        // Reached only when LocalStoreOwner gave no owner; nothing is composed for
                        // this entry.
                        Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                }
            }
        }
        return unit;
    }
}
