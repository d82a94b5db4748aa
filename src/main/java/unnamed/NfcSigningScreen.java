/*
 * Draws the signing panel as composable content. It is a padded column with a title, an
 * explanation, a PIN field, a sign button and, when a sign result exists, a second outlined
 * button. Callbacks are kept in the composer's remembered slots so that recomposition reuses them.
 * The PIN handler is made once. The sign action is rebuilt when the adapter, NFC callback,
 * session, PIN or tap clock changes, and the second action when the backup callback changes. The
 * sign action is handed the attempts, PIN, signer and result states, and the result state decides
 * whether the second button appears.
 */
package unnamed;

import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicLong;

public final class NfcSigningScreen implements TriFunction {
    /**
     * When true, both the PIN field and the sign button are disabled.
     */
    public final boolean $debugMode;
    public final PsbtSigningViewModel $cardSession;
    public final Action $nfcCallback;
    /**
     * Passed to the sign action; a different instance causes that action to be rebuilt.
     */
    public final AtomicLong $lastTapTime;
    public final String $pin;
    public final MutableState2 $pinState;
    public final Action $backupCallback;
    public final MutableState2 $signerState;
    public final NfcAdapter $nfcAdapter;
    public final MutableState2 $attemptsState;
    /**
     * The isProcessingSignedPsbt flag of its value disables editing and signing while it is set.
     */
    public final MutableState2 $pinLockState;
    public final MutableState2 $resultState;

    public NfcSigningScreen(boolean z, NfcAdapter nfcAdapter, Action action, PsbtSigningViewModel fileSession, String str, AtomicLong atomicLong, Action action2, MutableState2 mutableState2, MutableState2 mutableState, MutableState2 lockState, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.$debugMode = z;
        this.$nfcAdapter = nfcAdapter;
        this.$nfcCallback = action;
        this.$cardSession = fileSession;
        this.$pin = str;
        this.$lastTapTime = atomicLong;
        this.$backupCallback = action2;
        this.$pinState = mutableState2;
        this.$attemptsState = mutableState;
        this.$pinLockState = lockState;
        this.$signerState = mutableState22;
        this.$resultState = mutableState23;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body only when the composer says it must; otherwise the group is skipped, and
        // Unit is returned either way.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposeDefaults modifier = ComposeDefaults.INSTANCE;
            Modifier padded = ModifierFactory.padding(modifier, 16.0F);
            ImagePainter policy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory constructor = NodeSetters.constructor;
            // On first insertion a node is created, and later passes reuse it; the setters then
            // push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
            FontWeight titleWeight = FontWeight.BOLD;
            LocalKey colorKey = ColorSchemeKt.LocalAppColors;
            TextComposables.Text("Tap to sign", null, ((AppColors) composer.consume(colorKey)).textColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870,
                    0, 131002);
            TextStyle bodyStyle = ((AppTypography) HexUtils.spaceAndRead(modifier, 8.0F, composer, typographyKey)).bodyStyle;
            TextComposables.Text("Supports PSBT-v0 native-SegWit BIP84 P2WPKH and BIP48 P2WSH multisig inputs using SIGHASH_ALL. Keep the card against the phone while Clench signs every eligible input. The PIN is cleared as soon as NFC starts, and the signed PSBT still passes Clench's normal signature-only merge and final transaction checks.",
                    null, ((AppColors) composer.consume(colorKey)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            MutableState2 pinState = this.$pinState;
            String pinText = (String) HexUtils.spaceAndRead(modifier, 12.0F, composer, pinState);
            Object remembered = composer.rememberedValue();
            MutableState2 attemptsState = this.$attemptsState;
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // EmptyMarker means nothing is remembered yet, so the PIN change handler is made once
            // and reused on later compositions.
            if (remembered == empty) {
                remembered = new StateUpdateFunction(pinState, attemptsState, 0);
                composer.updateRememberedValue(remembered);
            }
            ActionFunction2 onPinChange = (ActionFunction2) remembered;
            Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            boolean debugMode = this.$debugMode;
            MutableState2 pinLockState = this.$pinLockState;
            // Editing is allowed only outside debug mode and while no signed PSBT is being
            // processed.
            PinField.passwordField(pinText, onPinChange, "Use the current PIN, not the printed AES backup key.", fillWidth,
                    !debugMode && !((UiState8) pinLockState.getValue()).isProcessingSignedPsbt, composer, 3504, 32);
            // Signing also needs the current PIN to pass PinField's printable-ASCII check.
            boolean canSign = PinField.isPrintableAsciiString((String) HexUtils.spaceAndRead(modifier, 8.0F, composer, pinState))
                    && !debugMode && !((UiState8) pinLockState.getValue()).isProcessingSignedPsbt;
            NfcAdapter adapter = this.$nfcAdapter;
            // The checks are joined with | rather than ||, so every changed call runs on each
            // composition even after one of them reports a change.
            boolean adapterChanged = composer.changedInstance(adapter);
            Action nfcCallback = this.$nfcCallback;
            boolean callbackChanged = adapterChanged | composer.changed(nfcCallback);
            PsbtSigningViewModel cardSession = this.$cardSession;
            boolean sessionChanged = callbackChanged | composer.changedInstance(cardSession);
            String pin = this.$pin;
            boolean pinChanged = sessionChanged | composer.changed(pin);
            AtomicLong lastTapTime = this.$lastTapTime;
            boolean anyChanged = pinChanged | composer.changedInstance(lastTapTime);
            Object signAction = composer.rememberedValue();
            MutableState2 signerState = this.$signerState;
            MutableState2 resultState = this.$resultState;
            // The state holders are not compared; only a change in the five inputs above, or an
            // empty slot, leads to a new sign action.
            if (anyChanged || signAction == empty) {
                TapsignerSignAction action = new TapsignerSignAction(adapter, nfcCallback, cardSession, pin, lastTapTime, (MutableStateHolder) attemptsState,
                        (MutableStateHolder) pinState, (MutableStateHolder) signerState, (MutableStateHolder) resultState);
                composer.updateRememberedValue(action);
                signAction = action;
            }
            ComposableUtils.button((Action) signAction, fillWidth, canSign, null, null, null, null, null, CommonUtils.primaryButtonContent, composer,
                    805306416, 504);
            // The outlined second button appears only when the result state holds a SignResult.
            if (resultState.getValue() instanceof SignResult) {
                GroupHelpers.startGroupWithSpacer(composer, 931338357, modifier, 8.0F, composer);
                Action backupCallback = this.$backupCallback;
                boolean backupChanged = composer.changed(backupCallback);
                Object cancelAction = composer.rememberedValue();
                if (backupChanged || cancelAction == empty) {
                    // Built from the backup callback and the signer state, and rebuilt only when
                    // the callback changes.
                    cancelAction = new CallbackAction(1, backupCallback, signerState);
                    composer.updateRememberedValue(cancelAction);
                }
                ButtonRow.outlinedButton((Action) cancelAction, fillWidth, false, null, null, null, CommonUtils.secondaryButtonContent, composer,
                        805306416, 508);
                composer.end(false);
            } else {
                // This branch opens and closes an empty replace group, so each branch ends one
                // group with end(false) before the column closes.
                composer.startReplaceGroup(931783300);
                composer.end(false);
            }
            // end(true) closes the node begun with startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
