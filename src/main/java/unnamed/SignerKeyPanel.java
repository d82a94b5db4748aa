/*
 * Draws one signer's editing card as a composable body. The card has a title row with an optional
 * remove button, an import-options card and an optional TAPSIGNER NFC panel. Below them come label
 * and key text fields, an optional origin editor, a hint chosen by device, a seed-phrase panel for
 * generated keys, a key action button, and fingerprint and derivation lines. Every value and
 * callback is fixed at construction and only read during invoke, and every edit leaves through a
 * callback. Each optional part sits in a replace group with its own fixed key in both branches, so
 * a part that appears or disappears replaces its group instead of shifting the ones after it.
 */
package unnamed;

public final class SignerKeyPanel implements TriFunction {
    public final DeviceInfo device;
    public final SignerEntry signer;
    public final String nfcCode;
    public final String nfcStatus;
    public final String nfcMessage;
    /**
     * True while an NFC exchange is in progress; passed unchanged to the TAPSIGNER panel.
     */
    public final boolean nfcBusy;
    public final ActionFunction2 onNfcCodeChange;
    public final Action onNfcStart;
    public final Action onNfcCancel;
    public final Action onNfcRetry;
    public final Action onNfcClose;
    public final ActionFunction2 onLabelChange;
    public final ActionFunction2 onKeyChange;
    public final ActionFunction2 onSeedPhraseAction;
    public final Action onKeyAction;
    /**
     * Zero-based position of this signer in the list; only the title uses it.
     */
    public final int index;
    public final boolean showRemove;
    public final Action onRemove;
    /**
     * Whether the import options menu is expanded; the panel only passes it on, and toggling goes
     * through onImportMenuToggle.
     */
    public final boolean importMenuOpen;
    public final Action onImportMenuToggle;
    public final boolean scanEnabled;
    public final boolean fileEnabled;
    public final Action onScan;
    public final Action onPaste;
    public final Action onLoadFile;
    public final Action onGenerate;
    public final boolean keyActionsEnabled;
    public final Action onKeyScan;
    public final Action onKeyPaste;
    public final Action onKeyLoadFile;
    public final boolean keyNfcEnabled;
    public final Function2 onOriginChange;

    public SignerKeyPanel(DeviceInfo device, SignerEntry signer, String nfcCode, String nfcStatus, String nfcMessage, boolean nfcBusy, ActionFunction2 onNfcCodeChange, Action onNfcStart, Action onNfcCancel, Action onNfcRetry, Action onNfcClose, ActionFunction2 onLabelChange, ActionFunction2 onKeyChange, ActionFunction2 onSeedPhraseAction, Action onKeyAction, int index, boolean showRemove, Action onRemove, boolean importMenuOpen, Action onImportMenuToggle, boolean scanEnabled, boolean fileEnabled, Action onScan, Action onPaste, Action onLoadFile, Action onGenerate, boolean keyActionsEnabled, Action onKeyScan, Action onKeyPaste, Action onKeyLoadFile, boolean keyNfcEnabled, Function2 onOriginChange) {
        this.device = device;
        this.signer = signer;
        this.nfcCode = nfcCode;
        this.nfcStatus = nfcStatus;
        this.nfcMessage = nfcMessage;
        this.nfcBusy = nfcBusy;
        this.onNfcCodeChange = onNfcCodeChange;
        this.onNfcStart = onNfcStart;
        this.onNfcCancel = onNfcCancel;
        this.onNfcRetry = onNfcRetry;
        this.onNfcClose = onNfcClose;
        this.onLabelChange = onLabelChange;
        this.onKeyChange = onKeyChange;
        this.onSeedPhraseAction = onSeedPhraseAction;
        this.onKeyAction = onKeyAction;
        this.index = index;
        this.showRemove = showRemove;
        this.onRemove = onRemove;
        this.importMenuOpen = importMenuOpen;
        this.onImportMenuToggle = onImportMenuToggle;
        this.scanEnabled = scanEnabled;
        this.fileEnabled = fileEnabled;
        this.onScan = onScan;
        this.onPaste = onPaste;
        this.onLoadFile = onLoadFile;
        this.onGenerate = onGenerate;
        this.keyActionsEnabled = keyActionsEnabled;
        this.onKeyScan = onKeyScan;
        this.onKeyPaste = onKeyPaste;
        this.onKeyLoadFile = onKeyLoadFile;
        this.keyNfcEnabled = keyNfcEnabled;
        this.onOriginChange = onOriginChange;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the composable scope, obj2 the Composer and obj3 the packed change bits that
        // decide below whether the body runs.
        ComposeScopeBase composeScopeBase = (ComposeScopeBase) obj;

        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass throws NullPointerException on a null scope, so a missing scope fails here
        // before anything is emitted.
        composeScopeBase.getClass();

        // The body runs only when composer.inserting accepts the bits of intValue. Otherwise composer.skipToGroupEnd()
        // is called and nothing below is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
            // Outer column with 16 dp padding on every side and children stacked from the top.
            Modifier paddedModifier = ModifierFactory.padding(composeDefaults, 16.0f);
            // Gap in dp used after the TAPSIGNER panel.
            float f = 8.0f;
            ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
            Integer keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, paddedModifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // A new node is created while the composer is inserting; otherwise the existing node
            // is reused. In both cases the setters below write the measure policy, locals, key
            // hash and modifier onto the current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter policyKey = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(policyKey, composer, columnPolicy);
            NodeSetter localsKey = NodeSetters.setLocals;
            NodeUpdater.set(localsKey, composer, locals);
            Object keyHashValue = keyHash;
            NodeSetter keyHashKey = NodeSetters.setKeyHash;
            NodeUpdater.set(keyHashKey, composer, keyHashValue);
            NodeSetter keyHashSetter = NodeSetters.reconcile;
            NodeUpdater.apply(composer, keyHashSetter);
            NodeSetter modifierKey = NodeSetters.setModifier;
            NodeUpdater.set(modifierKey, composer, materialized);
            Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            // Title row spans the full width and spaces its children apart, centred vertically, so
            // the title stays at the start and the remove button goes to the end.
            DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.SPACE_BETWEEN, WindowBoundsMode.VCENTER_BIAS, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierFactory.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyKey, composer, rowPolicy);
            NodeUpdater.set(localsKey, composer, rowLocals);
            NodeUpdater.updateHashAndApply(rowKeyHash, composer, keyHashKey, composer, keyHashSetter);
            NodeUpdater.set(modifierKey, composer, rowModifier);
            // index is zero-based for display: index 0 gives "Signer 1" and index 2 gives "Signer
            // 3".
            String title = HashUtils.withPrefix(this.index + 1, "Signer ");
            LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyKey)).titleLarge;
            TextComposables.Text(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // The remove icon button is 32 dp square and calls onRemove; when showRemove is false
            // an empty group with a different key takes its place.
            if (this.showRemove) {
                composer.startReplaceGroup(2011194170);
                Modifier iconModifier = Modifiers.size(composeDefaults, 32.0f);
                LazyLayoutKey removeIcon = NetworkMapper.REMOVE_ICON;
                ButtonRow.iconButton(this.onRemove, iconModifier, false, null, null, null, removeIcon, composer, 1572912, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2011538208);
                composer.end(false);
            }
            // end(true) closes the title row node; the end(false) calls elsewhere close replace
            // groups.
            composer.end(true);
            HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0f));
            // The import options card spans the full width and gets the signer, the device, the
            // menu state and the scan, paste, file and generate callbacks, with their enabled
            // flags.
            CoroutineLaunch.card(fillWidth, null, null, null, null, ButtonRow.composableLambda(-1888086222, new SignerImportOptions(this.signer, this.device, this.importMenuOpen, this.onImportMenuToggle, this.scanEnabled, this.fileEnabled, this.onScan, this.onPaste, this.onLoadFile, this.onGenerate), composer), composer, 196614, 0);
            HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0f));
            // The NFC panel appears only for a TAPSIGNER device whose key was not generated on the
            // phone. It receives the signer's derivation path and every NFC value and callback.
            if (this.device == DeviceInfo.TAPSIGNER && !this.signer.phoneSigner) {
                composer.startReplaceGroup(-519018053);
                ButtonRow.tapsignerPanel(this.signer.path, this.nfcCode, this.nfcStatus, this.nfcMessage, this.nfcBusy, this.onNfcCodeChange, this.onNfcStart, this.onNfcCancel, this.onNfcRetry, this.onNfcClose, composer, 0);
                LayoutBlocks.spacerThenEndNode(composeDefaults, f, composer, false);
            } else {
                composer.startReplaceGroup(-518363612);
                composer.end(false);
            }
            String label = this.signer.name;
            String fingerprint = this.signer.fingerprint;
            String keyText = this.signer.xpub;
            // generated marks a phone-generated key. It makes the key field read-only, fixes the
            // hint text, shows the seed-phrase panel and hides both the origin editor and the key
            // action button.
            boolean generated = this.signer.phoneSigner;
            LazyLayoutKey labelFieldLabel = NetworkMapper.LABEL_FIELD_LABEL;
            LazyLayoutKey labelFieldPlaceholder = NetworkMapper.LABEL_FIELD_PLACEHOLDER;
            // Label field spans the full width; each edit goes to onLabelChange, and the shown
            // text always comes from signer.name.
            DirectionResolver.outlinedTextField(label, this.onLabelChange, fillWidth, false, false, null, labelFieldLabel, labelFieldPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
            HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0f));
            String keyFieldText = this.signer.xpub;
            // A phone-generated key makes this field read-only. Its trailing actions come from
            // SignerKeyFieldActions, with the scan, paste, file and NFC options and their enabled
            // flags.
            boolean keyFieldReadOnly = this.signer.phoneSigner;
            LazyLayoutKey keyFieldLabel = NetworkMapper.KEY_FIELD_LABEL;
            LazyLayoutKey keyFieldPlaceholder = NetworkMapper.KEY_FIELD_PLACEHOLDER;
            LazyLayoutKey keyFieldActions = ButtonRow.composableLambda(1055056172, new SignerKeyFieldActions(this.signer, this.keyActionsEnabled, this.onKeyScan, this.onKeyPaste, this.onKeyLoadFile, this.keyNfcEnabled), composer);
            DirectionResolver.outlinedTextField(keyFieldText, this.onKeyChange, fillWidth, false, keyFieldReadOnly, null, keyFieldLabel, keyFieldPlaceholder, keyFieldActions, null, null, false, null, null, null, false, 3, 0, null, null, composer, 819462528, 100663296, 8125736);
            // The origin editor is only offered for a typed key that has no "[fingerprint/path]" prefix.
            if (generated || StringUtils.isBlank(keyText) || StringUtils2.startsWith(StringUtils.trim(keyText).toString(), "[", false)) {
                composer.startReplaceGroup(-514757692);
                composer.end(false);
            } else {
                // Example: a hand-typed "xpub6..." gets the origin card. "  [f/p]xpub..." does
                // not, because the text is trimmed before the "[" check and blank text never
                // reaches this branch.
                composer.startReplaceGroup(-516625876);
                HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0f));
                CoroutineLaunch.card(fillWidth, null, null, null, null, ButtonRow.composableLambda(-156668924, new IndexedLambda(10, this.signer, this.onOriginChange), composer), composer, 196614, 0);
                composer.end(false);
            }
            // Import hint for the selected device type.
            String hint;
            // A generated key gets the same hint whatever the device.
            if (generated) {
                hint = "Brightvault generated this cosigner key on-device from the seed phrase below.";
            } else {
                // A null device maps to -1 and the generic hint. Otherwise the ordinal is looked
                // up in SignerHintSwitchMap, so the case numbers are table entries, not ordinals.
                // Several entries share one hint. An entry with no matching case reaches default,
                // which calls Failures.noWhenBranchMatched and returns null instead of Unit.
                switch (this.device == null ? -1 : SignerHintSwitchMap.$SwitchMap$unnamed$DeviceInfo[this.device.ordinal()]) {
                    case -1:
                        hint = "Scan, paste, or load a signer export. Full multisig descriptors should be imported from Import Wallet instead.";
                        break;
                    case 1:
                    case 2:
                    case 3:
                        hint = "Use the Coldcard multisig/xpub export for this cosigner. Brightvault accepts origin-wrapped keys such as [fingerprint/path]xpub...";
                        break;
                    case 4:
                        hint = "Use SeedSigner multisig BIP48 export. Animated QR is preferred; paste is available as fallback.";
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        hint = "Use the device's multisig account/export QR or file for this signer.";
                        break;
                    case 10:
                        hint = "Use Jade's account xpub export for the BIP48 multisig path.";
                        break;
                    case 11:
                        hint = "Tap TAPSIGNER to import its BIP48 multisig cosigner key. Brightvault will not use the single-sig m/84 account in this multisig flow.";
                        break;
                    default:
                        Failures.noWhenBranchMatched();
                        return null;
                }
            }
            // The hint uses bodyMedium in the theme's muted text colour, the same style as the
            // fingerprint and derivation lines.
            TextStyle hintStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
            LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
            TextComposables.Text(hint, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The seed-phrase panel receives the stored words and their visibility flag; showing
            // or hiding them goes through onSeedPhraseAction.
            if (generated) {
                composer.startReplaceGroup(-514331163);
                ButtonRow.seedPhrasePanel(this.signer.seedWords, this.signer.seedPhraseVisible, this.onSeedPhraseAction, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-514086108);
                composer.end(false);
            }
            // The full-width key action button appears only for a non-blank key that was not
            // generated on the phone, and it calls onKeyAction.
            if (generated || StringUtils.isBlank(keyText)) {
                composer.startReplaceGroup(-513732956);
                composer.end(false);
            } else {
                SharedOutlines.startGroupWithSpacer(composer, -514011646, composeDefaults, 8.0f, composer);
                LazyLayoutKey keyButtonContent = NetworkMapper.KEY_BUTTON_CONTENT;
                ButtonRow.outlinedButton(this.onKeyAction, fillWidth, false, null, null, null, null, keyButtonContent, composer, 805306416, 508);
                composer.end(false);
            }
            // An empty fingerprint shows no line. The fingerprint must not be null, because
            // length() is called on it.
            if (fingerprint.length() > 0) {
                SharedOutlines.startGroupWithSpacer(composer, -513608429, composeDefaults, 4.0f, composer);
                String fingerprintText = "Fingerprint: ".concat(fingerprint);
                TextStyle fingerprintStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                TextComposables.Text(fingerprintText, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fingerprintStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-513315324);
                composer.end(false);
            }
            // The derivation line is always shown, even when the signer's path is empty.
            String derivationText = LayoutBlocks.concat("Derivation: ", this.signer.path);
            TextStyle derivationStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
            TextComposables.Text(derivationText, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, derivationStyle, composer, 0, 0, 131066);
            // Closes the outer column node opened at the start of the body.
            composer.end(true);
        } else {
            // When the composer skips, the group keeps what it emitted last time and no callback
            // or field is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
