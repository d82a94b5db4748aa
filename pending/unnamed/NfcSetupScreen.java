/*
 * Composable content lambda for a setup screen that works with an NfcAdapter. On each run that
 * executes, it reads the current setup state and several form values out of state holders. It
 * builds or reuses one callback per user action and passes everything to CollectionUtils.render.
 * Each callback is cached in the composer's remembered slots and rebuilt only when one of its key
 * objects is reported changed: the form state, navigator, repository, activity, NFC adapter,
 * pending flag or setup state holder. The NFC-related callbacks receive the same holders that are
 * read at the top, plus the shared pending AtomicBoolean. When the composer says the group can be
 * skipped, nothing is read or rebuilt.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is final and set once in the constructor, and invoke only reads them, so pointing
 * the screen at different holders or platform objects takes a new instance.
 */
public final class NfcSetupScreen implements TriFunction {
    public final MutableStateHolder stateHolder;
    public final MutableStateHolder labelState;
    public final MutableStateHolder flagState;
    public final MutableStateHolder publicKeyState;
    public final MutableStateHolder fingerprintState;
    public final MutableStateHolder derivationState;
    public final MutableStateHolder nameState;
    public final MutableStateHolder addressState;
    public final MutableStateHolder extraState;
    public final BackupRepository navigator;
    public final DeviceType deviceType;
    public final WalletRepository repository;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    /**
     * This same instance goes into both WalletCallback and NfcSetupTask, and swapping it for a
     * different instance makes both of them be rebuilt.
     */
    public final AtomicBoolean pending;
    public final FormState formState;

    public NfcSetupScreen(DeviceType deviceType, FormState formState, BackupRepository navigator,
                    MutableStateHolder stateHolder, WalletRepository repository,
                    Activity activity, NfcAdapter nfcAdapter, AtomicBoolean pending,
                    MutableStateHolder labelState,
                    MutableStateHolder flagState, MutableStateHolder publicKeyState,
                    MutableStateHolder fingerprintState,
                    MutableStateHolder derivationState, MutableStateHolder nameState,
                    MutableStateHolder addressState,
                    MutableStateHolder extraState) {
            this.deviceType = deviceType;
            this.formState = formState;
            this.navigator = navigator;
            this.stateHolder = stateHolder;
            this.repository = repository;
            this.activity = activity;
            this.nfcAdapter = nfcAdapter;
            this.pending = pending;
            this.labelState = labelState;
            this.flagState = flagState;
            this.publicKeyState = publicKeyState;
            this.fingerprintState = fingerprintState;
            this.derivationState = derivationState;
            this.nameState = nameState;
            this.addressState = addressState;
            this.extraState = extraState;
        }

        /**
         * The content scope, composer and change bitmask arrive as untyped arguments and are cast
         * in that order, so the caller must pass them in exactly this order; the method always
         * returns Unit.
         */
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            ContentScope contentScope = (ContentScope) obj;
            Composer composer = (Composer) obj2;
            int i = (Integer) obj3;
            // Calling getClass throws a NullPointerException when the scope is null, so a null
            // scope fails here before anything is composed; the scope is not used after this.
            contentScope.getClass();
            // The composer is given bit 0 of the mask and whether bits 0 and 4 together equal
            // exactly 16. For example, a mask of 16 gives false for the second argument, while a
            // mask of 17 gives true.
            if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                MutableStateHolder stateHolder = this.stateHolder;
                // Only plain values reach render for the state, label, flag, public key and
                // fingerprint, not the holders, and they are read only on a run that executes.
                SetupUiState state = (SetupUiState) stateHolder.getValue();
                MutableStateHolder labelState = this.labelState;
                String label = (String) labelState.getValue();
                MutableStateHolder flagState = this.flagState;
                boolean flag = (Boolean) flagState.getValue();
                MutableStateHolder publicKeyState = this.publicKeyState;
                String publicKey = (String) publicKeyState.getValue();
                MutableStateHolder fingerprintState = this.fingerprintState;
                String fingerprint = (String) fingerprintState.getValue();
                FormState formState = this.formState;
                // Each remembered slot is compared against this marker by identity; a slot that
                // still holds it has never been filled, and that is what triggers the first
                // construction of every callback below.
                EmptyMarker empty = EmptyMarker.INSTANCE;

                // Remembered setters, recreated whenever the form state instance changes
                boolean formChanged = composer.changedInstance(formState);
                // rememberedValue takes no key and simply returns the next slot in sequence, so
                // these blocks must run in the same order on every run. Inserting a block,
                // removing one or making one conditional would hand every later block the wrong
                // cached object.
                Object setScriptType = composer.rememberedValue();
                if (formChanged || setScriptType == empty) {
                    setScriptType = new MethodReferenceLambda(1, formState, FormState.class, "setScriptType", "setScriptType(Ljava/lang/String;)V", 0, 12);
                    composer.updateRememberedValue(setScriptType);
                }
                boolean formChanged1 = composer.changedInstance(formState);
                Object setLabel = composer.rememberedValue();
                if (formChanged1 || setLabel == empty) {
                    setLabel = new MethodReferenceLambda(1, formState, FormState.class, "setLabel", "setLabel(Ljava/lang/String;)V", 0, 13);
                    composer.updateRememberedValue(setLabel);
                }
                boolean formChanged2 = composer.changedInstance(formState);
                Object setPublicKey = composer.rememberedValue();
                if (formChanged2 || setPublicKey == empty) {
                    setPublicKey = new MethodReferenceLambda(1, formState, FormState.class, "setPublicKey", "setPublicKey(Ljava/lang/String;)V", 0, 14);
                    composer.updateRememberedValue(setPublicKey);
                }
                boolean formChanged3 = composer.changedInstance(formState);
                Object setFingerprint = composer.rememberedValue();
                if (formChanged3 || setFingerprint == empty) {
                    setFingerprint = new MethodReferenceLambda(1, formState, FormState.class, "setFingerprint", "setFingerprint(Ljava/lang/String;)V", 0, 15);
                    composer.updateRememberedValue(setFingerprint);
                }
                boolean formChanged4 = composer.changedInstance(formState);
                Object setDerivationPath = composer.rememberedValue();
                if (formChanged4 || setDerivationPath == empty) {
                    setDerivationPath = new MethodReferenceLambda(1, formState, FormState.class, "setDerivationPath", "setDerivationPath(Ljava/lang/String;)V", 0, 16);
                    composer.updateRememberedValue(setDerivationPath);
                }
                // No key is checked for this setter, nor for the name setter and the label value
                // updater below. Each is built on the first run and then reused for the life of
                // the composition.
                Object derivationSetter = composer.rememberedValue();
                if (derivationSetter == empty) {
                    derivationSetter = new StateSetter(derivationState, 22);
                    composer.updateRememberedValue(derivationSetter);
                }
                boolean formChanged5 = composer.changedInstance(formState);
                Object formUpdater = composer.rememberedValue();
                if (formChanged5 || formUpdater == empty) {
                    formUpdater = new FormUpdater(formState, 0);
                    composer.updateRememberedValue(formUpdater);
                }
                Object nameSetter = composer.rememberedValue();
                if (nameSetter == empty) {
                    nameSetter = new StateSetter(nameState, 23);
                    composer.updateRememberedValue(nameSetter);
                }
                BackupRepository navigator = this.navigator;
                // The bitwise OR makes both checks run every time instead of stopping at the first
                // true one, so the composer sees the same series of checks on each run. The
                // navigator is compared by instance, while the state holder goes through changed.
                boolean navigatorChanged = composer.changedInstance(navigator) | composer.changed(stateHolder);
                Object stateRunner = composer.rememberedValue();
                if (navigatorChanged || stateRunner == empty) {
                    // fingerprintState is passed into the runner but is not one of its keys, so
                    // replacing that holder alone does not rebuild it.
                    stateRunner = new StateRunner(navigator, stateHolder, fingerprintState, 20);
                    composer.updateRememberedValue(stateRunner);
                }
                WalletRepository repository = this.repository;
                boolean repositoryChanged = composer.changedInstance(repository) | composer.changedInstance(formState);
                Object taskDispatcher = composer.rememberedValue();
                if (repositoryChanged || taskDispatcher == empty) {
                    taskDispatcher = new TaskDispatcher(18, repository, formState);
                    composer.updateRememberedValue(taskDispatcher);
                }
                Object valueUpdater = composer.rememberedValue();
                if (valueUpdater == empty) {
                    valueUpdater = new ValueUpdater(labelState, 24);
                    composer.updateRememberedValue(valueUpdater);
                }
                Activity activity = this.activity;
                boolean activityChanged = composer.changedInstance(activity);
                NfcAdapter nfcAdapter = this.nfcAdapter;
                boolean adapterChanged = activityChanged | composer.changedInstance(nfcAdapter);
                AtomicBoolean pending = this.pending;
                // Five checks decide whether the wallet callback is rebuilt. The label, flag,
                // address, public key and fingerprint holders it also receives are not among them.
                boolean walletChanged = adapterChanged | composer.changedInstance(pending) | composer.changed(stateHolder)
                        | composer.changedInstance(formState);
                Object walletCallback = composer.rememberedValue();
                MutableStateHolder addressState = this.addressState;
                if (walletChanged || walletCallback == empty) {
                    walletCallback = new WalletCallback(activity, nfcAdapter, fingerprintState, flagState, addressState,
                            labelState, publicKeyState, pending, stateHolder, formState);
                    composer.updateRememberedValue(walletCallback);
                }
                // These are the same five keys as the wallet callback, written as one expression;
                // extraState is passed in but not checked.
                boolean setupChanged = composer.changed(stateHolder) | composer.changedInstance(activity)
                        | composer.changedInstance(nfcAdapter) | composer.changedInstance(pending)
                        | composer.changedInstance(formState);
                Object setupTask = composer.rememberedValue();
                if (setupChanged || setupTask == empty) {
                    setupTask = new NfcSetupTask(stateHolder, extraState, labelState, activity, nfcAdapter,
                            fingerprintState, flagState, addressState, publicKeyState, pending, formState);
                    composer.updateRememberedValue(setupTask);
                }
                // Only the activity and the adapter key this task, so a change to the pending
                // flag, setup state or form state keeps the existing instance.
                boolean signingChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter);
                Object signingTask = composer.rememberedValue();
                if (signingChanged || signingTask == empty) {
                    signingTask = new AuthSigningTask(activity, nfcAdapter, flagState, addressState, labelState, 6);
                    composer.updateRememberedValue(signingTask);
                }
                boolean formChanged6 = composer.changedInstance(formState);
                Object formFinisher = composer.rememberedValue();
                if (formChanged6 || formFinisher == empty) {
                    // This is a second FormUpdater on the same form state, told apart from
                    // formUpdater only by its second argument: 1 here against 0 above.
                    formFinisher = new FormUpdater(formState, 1);
                    composer.updateRememberedValue(formFinisher);
                }
                // Arguments are positional: six plain values, then fifteen callbacks, then the
                // composer and a constant. Each cast to ActionFunction2 or Action matches the type
                // built for that variable.
                CollectionUtils.render(
                    state,
                    this.deviceType,
                    label,
                    flag,
                    publicKey,
                    fingerprint,
                    (ActionFunction2) setScriptType,
                    (ActionFunction2) setLabel,
                    (ActionFunction2) setPublicKey,
                    (ActionFunction2) setFingerprint,
                    (ActionFunction2) setDerivationPath,
                    (Action) derivationSetter,
                    (Action) formUpdater,
                    (Action) nameSetter,
                    (Action) stateRunner,
                    (Action) taskDispatcher,
                    (ActionFunction2) valueUpdater,
                    (Action) walletCallback,
                    (Action) setupTask,
                    (Action) signingTask,
                    (Action) formFinisher,
                    composer, 8);
            } else {
                // On a skipped run the composer jumps past this group, so the callbacks remembered
                // earlier stay as they are and render is not called.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
}
