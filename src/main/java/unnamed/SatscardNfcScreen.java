/*
 * Draws the SATSCARD NFC screen as composable content in a 16dp-padded column: a title, two
 * warnings, a spend-code field, an acknowledgement checkbox row, one of three NFC branches, then
 * optional status and address lines. All shown state comes from the MutableState2 holders passed
 * in. The remembered callbacks and the SatscardActions and SpendPinFlow objects are given the same
 * holders. Each startReplaceGroup is paired with an end(false), so the composer can tell which
 * branch ran.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

public final class SatscardNfcScreen implements TriFunction {
    /**
     * A null adapter selects the no-hardware message below.
     */
    public final NfcAdapter nfcAdapter;
    public final MutableState2 codeState;
    public final MutableState2 addressState;
    public final MutableState2 confirmState;
    public final MutableState2 dialogState;
    public final BiometricHost navigator;
    public final Context context;
    public final MessageSink clipboard;
    /**
     * Nullable message, shown in the error color when set.
     */
    public final MutableState2 statusState;
    public final MutableState2 hasNfcState;
    public final MutableState2 hasSignerState;
    public final MutableState2 sweepState;

    public SatscardNfcScreen(
        NfcAdapter nfcAdapter,
        MutableState2 codeState,
        MutableState2 addressState,
        MutableState2 confirmState,
        MutableState2 dialogState,
        BiometricHost navigator,
        Context context,
        MessageSink clipboard,
        MutableState2 statusState,
        MutableState2 hasNfcState,
        MutableState2 hasSignerState,
        MutableState2 sweepState
    ) {
        this.nfcAdapter = nfcAdapter;
        this.codeState = codeState;
        this.addressState = addressState;
        this.confirmState = confirmState;
        this.dialogState = dialogState;
        this.navigator = navigator;
        this.context = context;
        this.clipboard = clipboard;
        this.statusState = statusState;
        this.hasNfcState = hasNfcState;
        this.hasSignerState = hasSignerState;
        this.sweepState = sweepState;
    }

    /**
     * p0 is the scope, p1 the composer and p2 the change flags. Each is cast without checks, so
     * arguments of the wrong type throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeScopeBase composeScopeBase = (ComposeScopeBase)p0;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        // Dereferences the scope so a null one fails at once.
        composeScopeBase.getClass();
        // Runs the body only when shouldExecute agrees. Its second argument is false exactly when
        // bit 4 is set and bit 0 is clear: changed 16 gives false, while 0 or 17 give true.
        if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeDefaults companion = ComposeDefaults.INSTANCE;
            Modifier modifier = ModifierFactory.padding(companion, 16.0f);
            ImagePainter imagePainter0 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
            // Compound key folded to an int for the setKeyHash setter.
            int v1 = Long.hashCode(composer.compoundKeyHash);
            ComposeContext composeContext0 = composer.currentCompositionLocalMap();
            Modifier modifier1 = ModifierFactory.materialize(composer, modifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory color20 = NodeSetters.constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created, and on recomposition the existing
            // one is reused instead.
            if(composer.inserting) {
                composer.createNode(color20);
            }
            else {
                composer.useNode();
            }
            // Setters run in this order: measure policy, locals, key hash, reconcile, then the
            // materialized modifier.
            NodeSetter titleKey = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(titleKey, composer, imagePainter0);
            NodeSetter subtitleKey = NodeSetters.setLocals;
            NodeUpdater.set(subtitleKey, composer, composeContext0);
            Integer hashKey = v1;
            NodeSetter iconKey = NodeSetters.setKeyHash;
            NodeUpdater.set(iconKey, composer, hashKey);
            NodeSetter setterKey = NodeSetters.reconcile;
            NodeUpdater.apply(composer, setterKey);
            NodeSetter boxKey = NodeSetters.setModifier;
            NodeUpdater.set(boxKey, composer, modifier1);
            TextComposables.Text("SATSCARD NFC", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 0x3FFBE);
            TextStyle textStyle0 = StringUtils.spacerThenTypography(companion, 4.0f, composer, composer).bodyMedium;
            TextComposables.Text("Read SATSCARD status, or enter the 6-digit spend code printed on the back of the SATSCARD to unseal the active slot and sweep its confirmed funds to this wallet. Unsealing is irreversible.", null, DirectionResolver.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle0, composer, 6, 0, 0x1FFFA);
            TextStyle textStyle1 = StringUtils.spacerThenTypography(companion, 6.0f, composer, composer).bodyMedium;
            TextComposables.Text("If you unseal SATSCARD slot 1, stop using the printed QR address for future receiving. Use Examplewallet\'s verified active-slot address instead.", null, DirectionResolver.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle1, composer, 6, 0, 0x1FFFA);
            // Adds a 12dp spacer, then reads the current spend code for the field.
            String s = (String)HexUtils.spaceAndRead(companion, 12.0f, composer, this.codeState);
            TextFieldActions textFieldActions = new TextFieldActions();
            ConfigHolder keyboardOptions0 = new ConfigHolder(7, 123);
            Modifier fillModifier = Modifiers.fullWidth;
            Object object1 = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // EmptyMarker means this slot has never been filled, so the setter is built once and
            // stored. Later runs reuse the same object instead of making a new callback each time.
            if(object1 == empty) {
                // Built over codeState and addressState, which are captured here.
                object1 = new StateSetter(this.codeState, this.addressState, 4);
                composer.updateRememberedValue(object1);
            }
            // Spans the full width and takes the remembered setter.
            CrossAxisAlignment.TextInput(s, (ActionFunction2)object1, fillModifier, false, false, null, CardReader.keyboardOptions, null, null, null, null, false, textFieldActions, keyboardOptions0, null, true, 0, 0, null, null, composer, 0x1801B0, 0xC30000, 0x7D3FB8);
            HexUtils.spacer(composer, Modifiers.padding(companion, 8.0f));
            VerticalBias centerBias = WindowBoundsMode.VCENTER_BIAS;
            // A start-arranged, vertically centred row holds the checkbox and its label.
            DpHolder rowLayout = RememberHelper.rememberEntry(Arrangements.START, centerBias, composer, 0x30);
            int v2 = Long.hashCode(composer.compoundKeyHash);
            ComposeContext composeContext1 = composer.currentCompositionLocalMap();
            Modifier modifier3 = ModifierFactory.materialize(composer, companion);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(color20);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(titleKey, composer, rowLayout);
            NodeUpdater.set(subtitleKey, composer, composeContext1);
            // Sets the key hash and applies reconcile in one helper, matching the column's steps.
            LayoutBlocks.updateKeyHash(v2, composer, iconKey, composer, setterKey);
            NodeUpdater.set(boxKey, composer, modifier3);
            // The checkbox state is read fresh from confirmState on each run.
            boolean z = ((Boolean)this.confirmState.getValue()).booleanValue();
            Object toggle = composer.rememberedValue();
            // Same remember-once pattern as the code field's setter.
            if(toggle == empty) {
                toggle = new StateToggle(this.confirmState, 26);
                composer.updateRememberedValue(toggle);
            }
            ModifierFactory.confirmButton(z, (ActionFunction2)toggle, null, false, null, composer, 0x30, 60);
            TextStyle textStyle2 = DirectionResolver.typography(composer).bodyMedium;
            TextComposables.Text("I understand this will permanently unseal the active slot.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 0x1FFFE);
            LayoutBlocks.column(composer, true, companion, 8.0f, composer);
            NfcAdapter nfcAdapter0 = this.nfcAdapter;
            MutableState2 statusState = this.statusState;
            // Three exclusive branches, each in its own replace group with a distinct key: no
            // adapter, adapter enabled, or adapter present but disabled.
            if(nfcAdapter0 == null) {
                composer.startReplaceGroup(-2080939545);
                TextStyle textStyle3 = DirectionResolver.typography(composer).bodyMedium;
                TextComposables.Text("This phone does not report NFC hardware.", null, DirectionResolver.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 0x1FFFA);
                composer.end(false);
            }
            else if(nfcAdapter0.isEnabled()) {
                composer.startReplaceGroup(-2080220810);
                int v3 = 6;
                // Flow row with 8dp spacing both ways. Its buttons come from SatscardActions,
                // which receives every state holder plus the navigator, context and clipboard.
                DeviceChecks.flowRow(null, Arrangements.spacedBy(8.0f), Arrangements.spacedBy(8.0f), null, 0, 0, ButtonRow.composableLambda(-590828350, new SatscardActions(this.dialogState, this.navigator, this.context, this.clipboard, statusState, this.addressState, this.hasNfcState, this.hasSignerState, this.codeState, this.sweepState, this.confirmState), composer), composer, 0x1801B0, 57);
                // The extra action row appears when either hasNfcState or hasSignerState is true.
                // Otherwise an empty group still opens and closes.
                if(!((Boolean)this.hasNfcState.getValue()).booleanValue() && !((Boolean)this.hasSignerState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-2074953414);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-2075619387);
                    HexUtils.spacer(composer, Modifiers.padding(companion, 8.0f));
                    Object object0 = composer.rememberedValue();
                    // Remembered once, like the other callbacks, so the same SpendPinFlow serves
                    // every run.
                    if(object0 == empty) {
                        object0 = new SpendPinFlow(this.hasNfcState, this.hasSignerState, statusState, this.addressState, this.sweepState, 0);
                        composer.updateRememberedValue(object0);
                    }
                    ButtonRow.actionRow(((Action)object0), null, false, null, null, null, CardReader.buttonStyle, composer, 0x30000006, 0x1FE);
                    composer.end(false);
                }
                // Closes the enabled branch's outer group after the inner one.
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-2080649168);
                TextStyle textStyle4 = DirectionResolver.typography(composer).bodyMedium;
                TextComposables.Text("NFC is off in Android settings.", null, DirectionResolver.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 6, 0, 0x1FFFA);
                composer.end(false);
            }
            // A null status renders nothing, while a message gets an 8dp offset and the onError
            // color.
            String s1 = (String)statusState.getValue();
            if(s1 == null) {
                composer.startReplaceGroup(-2074862089);
                composer.end(false);
            }
            else {
                // Given a key one above the null branch's key and 8dp of spacing, before the
                // message text.
                StringUtils.applyOffsetAndBind(composer, -2074862088, companion, 8.0f, composer);
                TextStyle textStyle5 = DirectionResolver.typography(composer).bodyMedium;
                TextComposables.Text(s1, null, DirectionResolver.colors(composer).onError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 0, 0, 0x1FFFA);
                composer.end(false);
            }
            // The address line follows the same null-or-show pattern, using onSurfaceVariant.
            String s2 = (String)this.addressState.getValue();
            if(s2 == null) {
                composer.startReplaceGroup(-2074602309);
                composer.end(false);
            }
            else {
                StringUtils.applyOffsetAndBind(composer, -2074602308, companion, 8.0f, composer);
                TextStyle textStyle6 = DirectionResolver.typography(composer).bodyMedium;
                TextComposables.Text(s2, null, DirectionResolver.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer, 0, 0, 0x1FFFA);
                composer.end(false);
            }
            composer.end(true);
        }
        else {
            // When not executing, none of the content above is emitted, and the composer skips to
            // the end of this group.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
