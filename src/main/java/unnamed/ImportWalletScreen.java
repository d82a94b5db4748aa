/*
 * Builds the wallet-import screen as a Compose content lambda: each call to invoke lays out a
 * scrolling column whose body depends on hardwareWalletMode. In hardware mode the selected
 * DeviceInfo in hardwareWalletState decides which file, camera and NFC buttons, which PIN field
 * and which extra NFC cards appear, followed by status and error text and a descriptor field.
 * Otherwise the column shows a source card, a mode selector and either seed-word inputs or a
 * free-text import field. Both paths end the same way: warning text, an optional descriptor hint,
 * the name and leave dialogs, the submit button with its error, and a scanner dialog. All screen
 * state lives in MutableState2 holders passed to the constructor and captured by remembered
 * callbacks, so whatever a callback writes into a holder shows up on a later pass that reads it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps every input of the screen in a final field and renders from them when invoked with a
 * scope, composer and change mask. It holds no state of its own beyond these references, so a new
 * instance is needed to change any of them.
 */
public final class ImportWalletScreen implements TriFunction {
    /**
     * Drives the column's vertical scroll and is passed to the hint's StateRunner and
     * ImportSheetLambda. It is also a remember key for the hint callback, so a new instance
     * rebuilds that callback.
     */
    public final Refresher scrollState;
    /**
     * Selects the whole layout: true shows the device-driven section and false shows the generic
     * source card and mode selector. It also decides whether submit needs a wallet kind, whether
     * the hint appears and how the default title is chosen.
     */
    public final boolean hardwareWalletMode;
    /**
     * Sets whether the camera button is enabled and which no-camera notices appear. It is also
     * handed to the section card and to the import field's trailing content.
     */
    public final boolean cameraAvailable;
    /**
     * Captured by the device action, the NFC callbacks, the PIN and write cards, both dialogs and
     * the submit action, and used as a remember key for most of them, so a new instance rebuilds
     * those callbacks.
     */
    public final Action onPinChanged;
    /**
     * Passed to almost every callback and used as their remember key; a new instance rebuilds the
     * text-field, PIN, NFC, word-list and submit callbacks on the next pass.
     */
    public final NfcSessionController viewModel;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final boolean showDescriptorHint;
    public final CoroutineScope coroutineScope;
    /**
     * Read on every pass for label, descriptor, kind, busy, warning and errorText. descriptor and
     * warning are dereferenced without null checks, so both must be non-null, with an empty
     * warning meaning no warning.
     */
    public final MutableState2 importState;
    public final ValueCallback onNavigateBack;
    /**
     * Holds the selected DeviceInfo or null. Null hides the device card, makes every capability
     * flag false and makes the title fall back to descriptor-based naming.
     */
    public final MutableState2 hardwareWalletState;
    public final MutableState2 pinState;
    public final MutableState2 pinCode;
    /**
     * A non-null value is shown as error-colored text in hardware mode. The PIN, file, NFC, cancel
     * and source-card callbacks all receive this holder, so they can write the errors shown here.
     */
    public final MutableState2 errorMessageState;
    public final BackupRepository backupRepository;
    /**
     * One shared flag instance handed to the NFC reader callback and the write-card content, so
     * both see the same value.
     */
    public final AtomicBoolean cameraActive;
    public final Context context;
    /**
     * Read after the column to decide whether the scanner dialog shows. The camera button, the
     * scan button, the source card and the import field's trailing content all capture this
     * holder.
     */
    public final MutableState2 showScannerState;
    /**
     * True disables the NFC button and shows the cancel button in hardware mode.
     */
    public final MutableState2 isLoadingState;
    public final MutableState2 seedPhraseState;
    public final MutableState2 wordCountState;
    public final MutableState2 passphraseState;
    public final MutableState2 xpubState;
    public final MutableState2 fingerprintState;
    /**
     * When true for a signer device that supports NFC, adds the second NFC card built from
     * NfcSignerContent.
     */
    public final MutableState2 cameraPermissionState;
    public final MutableState2 nfcEnabledState;
    /**
     * A non-null value is shown in the primary color in hardware mode, above any error text.
     */
    public final MutableState2 statusMessageState;
    /**
     * When true for a signer device that supports NFC, adds the PIN card built from
     * WalletScreenLambda.
     */
    public final MutableState2 pinPromptState;
    public final MutableState2 pasteState;
    public final MutableState2 fileImportState;
    public final MutableState2 nfcScanState;
    public final Action onScanRequest;
    public final Action onCameraResult;
    /**
     * Outside hardware mode, ImportMode.SeedPhrase shows the word inputs; any other value shows
     * the free-text import field.
     */
    public final MutableState2 importModeState;
    public final MutableState2 importPhraseState;
    /**
     * Supplies selectedIndex for the word inputs and is captured by both WordListUpdater
     * callbacks.
     */
    public final WordList wordListProvider;
    /**
     * Only passed to the scanner dialog's content together with viewModel and showScannerState.
     */
    public final MutableState2 titleState;

    /**
     * Stores each argument unchanged and validates nothing, so a null only fails at its first use
     * on a pass that reads it.
     */
    public ImportWalletScreen(Refresher scrollState, boolean hardwareWalletMode, boolean cameraAvailable,
            Action onPinChanged, NfcSessionController viewModel, Activity activity, NfcAdapter nfcAdapter,
            boolean showDescriptorHint, CoroutineScope coroutineScope, MutableState2 importState,
            ValueCallback onNavigateBack, MutableState2 hardwareWalletState, MutableState2 pinState,
            MutableState2 pinCode, MutableState2 errorMessageState, BackupRepository backupRepository,
            AtomicBoolean cameraActive, Context context, MutableState2 showScannerState,
            MutableState2 isLoadingState, MutableState2 seedPhraseState, MutableState2 wordCountState,
            MutableState2 passphraseState, MutableState2 xpubState, MutableState2 fingerprintState,
            MutableState2 cameraPermissionState, MutableState2 nfcEnabledState, MutableState2 statusMessageState,
            MutableState2 pinPromptState, MutableState2 pasteState, MutableState2 fileImportState,
            MutableState2 nfcScanState, Action onScanRequest, Action onCameraResult, MutableState2 importModeState,
            MutableState2 importPhraseState, WordList wordListProvider, MutableState2 titleState) {
        this.scrollState = scrollState;
        this.hardwareWalletMode = hardwareWalletMode;
        this.cameraAvailable = cameraAvailable;
        this.onPinChanged = onPinChanged;
        this.viewModel = viewModel;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.showDescriptorHint = showDescriptorHint;
        this.coroutineScope = coroutineScope;
        this.importState = importState;
        this.onNavigateBack = onNavigateBack;
        this.hardwareWalletState = hardwareWalletState;
        this.pinState = pinState;
        this.pinCode = pinCode;
        this.errorMessageState = errorMessageState;
        this.backupRepository = backupRepository;
        this.cameraActive = cameraActive;
        this.context = context;
        this.showScannerState = showScannerState;
        this.isLoadingState = isLoadingState;
        this.seedPhraseState = seedPhraseState;
        this.wordCountState = wordCountState;
        this.passphraseState = passphraseState;
        this.xpubState = xpubState;
        this.fingerprintState = fingerprintState;
        this.cameraPermissionState = cameraPermissionState;
        this.nfcEnabledState = nfcEnabledState;
        this.statusMessageState = statusMessageState;
        this.pinPromptState = pinPromptState;
        this.pasteState = pasteState;
        this.fileImportState = fileImportState;
        this.nfcScanState = nfcScanState;
        this.onScanRequest = onScanRequest;
        this.onCameraResult = onCameraResult;
        this.importModeState = importModeState;
        this.importPhraseState = importPhraseState;
        this.wordListProvider = wordListProvider;
        this.titleState = titleState;
    }

    /**
     * Renders one pass. The arguments arrive as Object and are cast to the box scope, the composer
     * and an Integer change mask, so a wrong type fails here with ClassCastException. When the
     * composer is allowed to skip, nothing is emitted and the previous output stands; otherwise
     * the column is rebuilt from top to bottom.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScopeBase boxScope = (ComposeScopeBase) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // Throws NullPointerException when the scope is null, before anything is emitted.
        boxScope.getClass();
        // If bits 1 and 2 hold no verdict about the scope yet, the composer is asked: 4 records
        // changed and 2 records unchanged. For example, a mask of 0 with an unchanged scope
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 together equal 18. With a mask of
        // 18, 18 & 0x13 is 18, so the composer may skip; with the 2 from the example above, 2 &
        // 0x13 is 2 and the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Fills the width and aligns within the box first, then applies 16 units of padding
            // inside that area.
            Modifier paddedModifier = ModifierFactory.padding(
                    ModifierFactory.alignBox(Modifiers.FILL_MAX_WIDTH, boxScope), 16.0F);
            Refresher scrollState = this.scrollState;
            // Scroll wraps the padded modifier, so the padding scrolls with the content; insets
            // are added as the outermost step.
            Modifier columnModifier = ModifierExtras.withInsets(ColorUtils.verticalScroll(paddedModifier, scrollState, true));
            ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
            // Key hash of the current composition position, stored on the column node below.
            int compositeHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localContext = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.materialize(composer, columnModifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // Column layout node
            composer.startNode();
            // On first composition the node is created from the shared constructor; later passes
            // reuse it, so the setters that follow only update the existing node.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash with reconcile, and modifier are set in
            // this order on every pass; the row below repeats the same sequence.
            NodeProperty setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeProperty setContext = NodeSetters.setLocals;
            NodeUpdater.set(setContext, composer, localContext);
            Integer hashValue = compositeHash;
            NodeProperty setCompositeHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setCompositeHash, composer, hashValue);
            NodeAction applyHash = NodeSetters.reconcile;
            NodeUpdater.apply(composer, applyHash);
            NodeProperty setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materializedModifier);
            boolean hardwareMode = hardwareWalletMode;
            boolean cameraAvailable = this.cameraAvailable;
            Action onPinChanged = this.onPinChanged;
            MutableState2 hardwareWalletState = this.hardwareWalletState;
            // The sentinel that rememberedValue returns for an empty slot. Every remember block
            // below compares against it to detect first creation.
            EmptyMarker empty = EmptyMarker.INSTANCE;
            ComposeDefaults base = ComposeDefaults.INSTANCE;
            // The device card, the optional no-camera card and the device action button appear
            // only in hardware mode with a selected device. The else branch opens an empty group
            // under a different key, so the group structure stays balanced when the condition
            // flips; every if/else pair below follows the same pattern.
            if (hardwareMode && (DeviceInfo) hardwareWalletState.getValue() != null) {
                composer.startGroup(-1521820560);
                // The card color comes from the theme's background color, read through
                // LocalAppColors.
                ColorRef cardColors = NetworkKindMapper.cardColors(
                        ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).background, composer, 24576);
                Modifier cardFill = Modifiers.FILL_MAX_WIDTH;
                CoroutineLaunch.card(cardFill, null, cardColors, null, null,
                        ComposableUtils.composableLambda(-1617895127, new SignerFlowContent(hardwareWalletState, 16), composer),
                        composer, 196614, 26);
                HexUtils.spacer(composer, Modifiers.size(base, 8.0F));
                // Adds an extra card with a fixed color only when no camera is available.
                if (!cameraAvailable) {
                    composer.startGroup(-1520026280);
                    CoroutineLaunch.card(cardFill, null, NetworkKindMapper.cardColors(ColorUtils.fromArgb(4294964192L), composer, 24582),
                            null, null, ImportComposables.noCameraNotice, composer, 196614, 26);
                    LayoutBlocks.spacerThenEndNode(base, 8.0F, composer, false);
                } else {
                    composer.startGroup(-1519299764);
                    composer.end(false);
                }
                // Rebuilt only when onPinChanged changes. pinState is captured as a holder rather
                // than used as a key, so changes to its value reuse the same callback.
                boolean pinActionChanged = composer.changed(onPinChanged);
                Object pinAction = composer.rememberedValue();
                if (pinActionChanged || pinAction == empty) {
                    pinAction = new PinCallback(8, onPinChanged, pinState);
                    composer.updateRememberedValue(pinAction);
                }
                ButtonRow.iconButton((Action) pinAction, null, false, null, null, null, ImportComposables.deviceActionIcon,
                        composer, 805306368, 510);
                LayoutBlocks.spacerThenEndNode(base, 8.0F, composer, false);
            } else {
                composer.startGroup(-1518995220);
                composer.end(false);
            }
            MutableState2 importState = this.importState;
            // The name field shows importState's label, and edits go to a ModelCallback tagged 3.
            // The hardware descriptor field uses tag 1 and the generic import field uses tag 2.
            String label = ((ImportState) importState.getValue()).label;
            Modifier fill = Modifiers.FILL_MAX_WIDTH;
            NfcSessionController viewModel = this.viewModel;
            // This is the remember pattern used throughout: a new callback is built when a key
            // changed or the slot is empty, and the stored instance is reused otherwise. Here the
            // only key is viewModel.
            boolean labelChanged = composer.changed(viewModel);
            Object onLabelChange = composer.rememberedValue();
            if (labelChanged || onLabelChange == empty) {
                onLabelChange = new ModelCallback(viewModel, 3);
                composer.updateRememberedValue(onLabelChange);
            }
            DirectionResolver.textField(label, (ValueCallback) onLabelChange, fill, false, false, null,
                    ImportComposables.nameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 1573248, 12582912, 8257464);
            HexUtils.spacer(composer, Modifiers.size(base, 12.0F));
            MutableState2 errorMessageState = this.errorMessageState;
            BackupRepository backupRepository = this.backupRepository;
            MutableState2 showScannerState = this.showScannerState;
            MutableState2 statusMessageState = this.statusMessageState;
            // The hardware branch derives all capabilities from the selected device.
            if (hardwareMode) {
                composer.startGroup(-1518122725);
                DeviceInfo fileInfo = (DeviceInfo) hardwareWalletState.getValue();
                // Each flag re-reads the state and treats null as false. For example, with no
                // device selected, supportsFile, supportsCamera, supportsNfc and needsPin are all
                // false, so only the heading and descriptor field remain.
                boolean supportsFile = fileInfo != null && fileInfo.supportsFile;
                DeviceInfo cameraInfo = (DeviceInfo) hardwareWalletState.getValue();
                boolean supportsCamera = cameraInfo != null && cameraInfo.supportsCamera();
                DeviceInfo nfcInfo = (DeviceInfo) hardwareWalletState.getValue();
                // NFC support is inferred from the device description containing NFC, not from a
                // dedicated flag.
                boolean supportsNfc = nfcInfo != null && StringUtils2.contains(nfcInfo.description, "NFC", false);
                DeviceInfo signerInfo = (DeviceInfo) hardwareWalletState.getValue();
                boolean needsPin = signerInfo != null && signerInfo.isSigner();
                DeviceInfo nameInfo = (DeviceInfo) hardwareWalletState.getValue();
                String deviceName;
                // The fallback applies when there is no device or the device has no display name.
                // The heading then reads Choose how to import from your hardware wallet.
                if (nameInfo == null || (deviceName = nameInfo.displayName) == null) {
                    deviceName = "your hardware wallet";
                }
                String heading = "Choose how to import from ".concat(deviceName);
                LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                TextStyle headlineStyle = ((AppTypography) composer.consume(typographyKey)).headlineSmall;
                TextComposables.Text(heading, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                        headlineStyle, composer, 1572864, 0, 131006);
                HexUtils.spacer(composer, Modifiers.size(base, 8.0F));
                MutableState2 pinCode = this.pinCode;
                // The PIN field appears only for signer devices. Its callback writes through
                // viewModel, pinCode and errorMessageState but is keyed on viewModel alone.
                if (needsPin) {
                    composer.startGroup(-1517808571);
                    String pin = (String) pinCode.getValue();
                    boolean pinChanged = composer.changed(viewModel);
                    Object onPinInput = composer.rememberedValue();
                    if (pinChanged || onPinInput == empty) {
                        onPinInput = new ActionWrapper(viewModel, pinCode, errorMessageState, 15);
                        composer.updateRememberedValue(onPinInput);
                    }
                    PinField.pinTextField(pin, (ValueCallback) onPinInput,
                            "Use the current PIN. If unchanged, use the Starting PIN Code printed on the card\u2014not the AES backup key.",
                            fill, false, composer, 3456, 48);
                    LayoutBlocks.spacerThenEndNode(base, 8.0F, composer, false);
                } else {
                    composer.startGroup(-1517217556);
                    composer.end(false);
                }
                // Row of import source buttons
                ImagePainter rowPolicy = ContentKt.rowLayout(Arrangements.spacedBy(8.0F), WindowBoundsMode.TOP_BIAS, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext rowContext = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierFactory.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setContext, composer, rowContext);
                // Performs the same key-hash set and reconcile steps as the column, combined into
                // one call.
                NodeUpdater.updateHashAndApply(rowHash, composer, setCompositeHash, composer, applyHash);
                NodeUpdater.set(setModifier, composer, rowModifier);
                RowScopeImpl row = RowScopeImpl.INSTANCE;
                if (supportsFile) {
                    composer.startGroup(-127241998);
                    // Uses | rather than || so both changed() calls run on every pass. Each call
                    // compares against its own stored slot, so all of them must run in the same
                    // order every time; the other multi-key checks below follow the same rule.
                    boolean fileChanged = composer.changed(backupRepository) | composer.changedBoolean(hardwareMode);
                    Object onFile = composer.rememberedValue();
                    if (fileChanged || onFile == empty) {
                        onFile = new ScrollHardwareLambda(backupRepository, hardwareMode, errorMessageState, 1);
                        composer.updateRememberedValue(onFile);
                    }
                    ButtonRow.outlinedButton((Action) onFile, row.weight(base, 1.0F), false, null, null, null, null,
                            ImportComposables.fileButtonContent, composer, 805306368, 508);
                    composer.end(false);
                } else {
                    composer.startGroup(-126673086);
                    composer.end(false);
                }
                if (supportsCamera) {
                    composer.startGroup(-126598407);
                    Modifier cameraModifier = row.weight(base, 1.0F);
                    Object onCamera = composer.rememberedValue();
                    // Has no keys: the callback is created once and kept, since it captures only
                    // showScannerState.
                    if (onCamera == empty) {
                        onCamera = new StateSetter(showScannerState, 9);
                        composer.updateRememberedValue(onCamera);
                    }
                    // Enabled only when a camera is available, so a device that supports camera
                    // import still shows this button, disabled, on a phone without a camera.
                    ComposableUtils.button((Action) onCamera, cameraModifier, cameraAvailable, null, null, null, null, null,
                            ImportComposables.cameraButtonContent, composer, 805306758, 504);
                    composer.end(false);
                } else {
                    composer.startGroup(-126168158);
                    composer.end(false);
                }
                Activity activity = this.activity;
                NfcAdapter nfcAdapter = this.nfcAdapter;
                AtomicBoolean cameraActive = this.cameraActive;
                Context context = this.context;
                MutableState2 isLoadingState = this.isLoadingState;
                MutableState2 seedPhraseState = this.seedPhraseState;
                MutableState2 wordCountState = this.wordCountState;
                MutableState2 passphraseState = this.passphraseState;
                MutableState2 xpubState = this.xpubState;
                MutableState2 fingerprintState = this.fingerprintState;
                MutableState2 cameraPermissionState = this.cameraPermissionState;
                MutableState2 nfcEnabledState = this.nfcEnabledState;
                MutableState2 pinPromptState = this.pinPromptState;
                MutableState2 pasteState = this.pasteState;
                if (supportsNfc) {
                    composer.startGroup(-126060340);
                    // Enabled when not loading and either no PIN is needed or the entered PIN
                    // passes PinField.isValid. For example, a signer device with an invalid PIN
                    // keeps the button disabled until the PIN is valid.
                    boolean nfcEnabled = !(Boolean) isLoadingState.getValue()
                            && (!needsPin || PinField.isValid((String) pinCode.getValue()));
                    Modifier nfcModifier = row.weight(base, 1.0F);
                    // The keys cover every captured input that is not a MutableState2 holder; the
                    // holders are captured but are not keys.
                    boolean nfcChanged = composer.changed(nfcAdapter) | composer.changed(activity)
                            | composer.changedBoolean(needsPin) | composer.changed(viewModel)
                            | composer.changed(onPinChanged) | composer.changed(cameraActive) | composer.changed(context);
                    Object onNfc = composer.rememberedValue();
                    if (nfcChanged || onNfc == empty) {
                        // Receives the device, PIN, seed, xpub, fingerprint, status, error and
                        // loading holders, so NFC results land in the same holders this screen
                        // reads.
                        onNfc = new NfcReaderLambda(nfcAdapter, activity, needsPin, viewModel, errorMessageState,
                                hardwareWalletState, pinCode, seedPhraseState, onPinChanged, wordCountState,
                                passphraseState, xpubState, cameraActive, context, fingerprintState,
                                cameraPermissionState, nfcEnabledState, statusMessageState, isLoadingState,
                                pinPromptState, pasteState);
                        composer.updateRememberedValue(onNfc);
                    }
                    ButtonRow.outlinedButton((Action) onNfc, nfcModifier, nfcEnabled, null, null, null, null,
                            ImportComposables.nfcButtonContent, composer, 805306368, 504);
                    composer.end(false);
                } else {
                    composer.startGroup(-124602782);
                    composer.end(false);
                }
                // Closes the row node after its optional buttons.
                composer.end(true);
                // The PIN card needs a signer device with NFC and pinPromptState set to true;
                // without NFC it never appears, even if the prompt flag is set.
                if (needsPin && supportsNfc && (Boolean) pinPromptState.getValue()) {
                    composer.startGroup(-1514279624);
                    HexUtils.spacer(composer, Modifiers.size(base, 8.0F));
                    // The seven holders are cast to MutableState before being passed to the card
                    // content.
                    WalletScreenLambda pinCardContent = new WalletScreenLambda(nfcAdapter, activity, onPinChanged,
                            (MutableState) errorMessageState, (MutableState) pinCode, (MutableState) fileImportState, (MutableState) isLoadingState);
                    Surfaces.outlinedCard(fill, null, null, null, null,
                            ComposableUtils.composableLambda(-58121922, pinCardContent, composer), composer, 196614);
                    composer.end(false);
                } else {
                    composer.startGroup(-1512200020);
                    composer.end(false);
                }
                // The write card follows the same device conditions as the PIN card, but is
                // switched by cameraPermissionState.
                if (needsPin && supportsNfc && (Boolean) cameraPermissionState.getValue()) {
                    composer.startGroup(-1512000194);
                    HexUtils.spacer(composer, Modifiers.size(base, 8.0F));
                    NfcSignerContent writeCardContent = new NfcSignerContent(nfcEnabledState, nfcAdapter, activity, viewModel,
                            fingerprintState, errorMessageState, hardwareWalletState, pinCode, onPinChanged, nfcScanState,
                            seedPhraseState, wordCountState, cameraActive, context, passphraseState, xpubState,
                            cameraPermissionState, statusMessageState, isLoadingState, pinPromptState, pasteState);
                    Surfaces.outlinedCard(fill, null, null, null, null,
                            ComposableUtils.composableLambda(75464989, writeCardContent, composer), composer, 196614);
                    composer.end(false);
                } else {
                    composer.startGroup(-1508296500);
                    composer.end(false);
                }
                // The notice appears only when the device could use a camera but this phone has
                // none.
                if (supportsCamera && !cameraAvailable) {
                    GroupHelpers.startGroupWithSpacer(composer, -1508239119, base, 4.0F, composer);
                    TextStyle noticeStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text(
                            "Camera unavailable \u2014 use file if supported, NFC if supported, or paste manually.", null,
                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).warning, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, noticeStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startGroup(-1507874900);
                    composer.end(false);
                }
                // The cancel button appears only while isLoadingState is true, so it is present
                // exactly when the NFC button is disabled for loading.
                if ((Boolean) isLoadingState.getValue()) {
                    GroupHelpers.startGroupWithSpacer(composer, -1507824308, base, 4.0F, composer);
                    boolean cancelChanged = composer.changed(activity) | composer.changed(nfcAdapter);
                    Object onCancel = composer.rememberedValue();
                    if (cancelChanged || onCancel == empty) {
                        // Receives the device, loading and result holders along with the activity
                        // and adapter; only the activity and adapter are keys.
                        onCancel = new PairingLambda(activity, nfcAdapter, hardwareWalletState, isLoadingState,
                                wordCountState, passphraseState, xpubState, fingerprintState, pinCode, statusMessageState,
                                errorMessageState);
                        composer.updateRememberedValue(onCancel);
                    }
                    ButtonRow.outlinedButton((Action) onCancel, fill, false, null, null, null, null,
                            ImportComposables.cancelNfcButtonContent, composer, 805306416, 508);
                    composer.end(false);
                } else {
                    composer.startGroup(-1507424532);
                    composer.end(false);
                }
                // Status and error texts are each shown only when their value is non-null, so an
                // empty string still takes up a spaced line.
                String statusMessage = (String) statusMessageState.getValue();
                if (statusMessage == null) {
                    composer.startGroup(-1507390123);
                    composer.end(false);
                } else {
                    GroupHelpers.startGroupWithSpacer(composer, -1507390122, base, 4.0F, composer);
                    TextStyle statusStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text(statusMessage, null,
                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    composer.end(false);
                }
                String errorMessage = (String) errorMessageState.getValue();
                if (errorMessage == null) {
                    composer.startGroup(-1507151175);
                    composer.end(false);
                } else {
                    GroupHelpers.startGroupWithSpacer(composer, -1507151174, base, 4.0F, composer);
                    TextStyle errorStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text(errorMessage, null,
                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, errorStyle, composer, 0, 0, 131066);
                    composer.end(false);
                }
                // The descriptor value is obtained by passing importState through
                // HexUtils.spaceAndRead and casting the result to ImportState.
                String descriptor = ((ImportState) HexUtils.spaceAndRead(base, 8.0F, composer, importState)).descriptor;
                // The field is given a fixed size of 120 on top of full width, leaving room for
                // multi-line descriptors.
                Modifier descriptorModifier = Modifiers.size(fill, 120.0F);
                boolean descriptorChanged = composer.changed(viewModel);
                Object onDescriptorChange = composer.rememberedValue();
                if (descriptorChanged || onDescriptorChange == empty) {
                    onDescriptorChange = new ModelCallback(viewModel, 1);
                    composer.updateRememberedValue(onDescriptorChange);
                }
                DirectionResolver.textField(descriptor, (ValueCallback) onDescriptorChange, descriptorModifier, false, false,
                        null, ImportComposables.descriptorLabel, ImportComposables.descriptorPlaceholder, null, null, null,
                        false, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388408);
                composer.end(false);
            } else {
                // The generic branch shows a source card, then a mode selector, then either
                // seed-word inputs or a free-text field.
                composer.startGroup(-1506142744);
                // Lowercased with Locale.ROOT so the matching does not depend on the phone's
                // locale.
                String lowered = ((ImportState) importState.getValue()).descriptor.toLowerCase(Locale.ROOT);
                lowered.getClass();
                // Marks the input as multisig when any marker appears. For example,
                // wsh(sortedmulti(2,...)) or text containing bsms gives true, while wpkh(...)
                // gives false.
                boolean multisig = StringUtils2.contains(lowered, "sortedmulti(", false)
                        || StringUtils2.contains(lowered, "multi(", false) || StringUtils2.contains(lowered, "bsms", false)
                        || StringUtils2.contains(lowered, "policy:", false)
                        || StringUtils2.contains(lowered, "derivation:", false);
                // The source card gets the scan callbacks, the camera flag, the multisig flag and
                // the backup, error, scanner and status holders.
                Surfaces.outlinedCard(fill, null, null, null, null,
                        ComposableUtils.composableLambda(-1853840793,
                                new SectionLambda(onScanRequest, onCameraResult, cameraAvailable, multisig,
                                        backupRepository, hardwareMode, errorMessageState, showScannerState,
                                        statusMessageState),
                                composer),
                        composer, 196614);
                HexUtils.spacer(composer, Modifiers.size(base, 12.0F));
                MutableState2 importModeState = this.importModeState;
                MutableState2 wordsState = this.importPhraseState;
                if (!hardwareMode) {
                    composer.startGroup(-1501549567);
                    // The selector content receives importModeState, viewModel and the words
                    // holder, so choosing a mode recomposes this branch.
                    ModeSelectors.modeSelector(fill, 0.0F,
                            ComposableUtils.composableLambda(-610418581, new OptionsLambda(importModeState, viewModel, wordsState),
                                    composer),
                            composer, 390);
                    LayoutBlocks.spacerThenEndNode(base, 12.0F, composer, false);
                } else {
                    composer.startGroup(-1500370420);
                    composer.end(false);
                }
                // Word inputs appear only in seed-phrase mode; every other mode falls through to
                // the free-text field below.
                if (!hardwareMode && (ImportMode) importModeState.getValue() == ImportMode.SeedPhrase) {
                    composer.startGroup(-1500242018);
                    List words = (List) wordsState.getValue();
                    WordList wordList = wordListProvider;
                    // The selected index is read from the word list on every pass, not remembered.
                    int selectedIndex = wordList.selectedIndex();
                    boolean wordChanged = composer.changed(viewModel);
                    Object onWordChange = composer.rememberedValue();
                    if (wordChanged || onWordChange == empty) {
                        // The two WordListUpdater instances differ only in argument order, which
                        // selects different constructors. This one becomes the word change
                        // callback and the second becomes seedWordInputs' fourth argument; both
                        // are keyed on viewModel.
                        onWordChange = new WordListUpdater(viewModel, wordsState, wordList);
                        composer.updateRememberedValue(onWordChange);
                    }
                    ValueCallback wordCallback = (ValueCallback) onWordChange;
                    boolean focusChanged = composer.changed(viewModel);
                    Object onWordFocus = composer.rememberedValue();
                    if (focusChanged || onWordFocus == empty) {
                        onWordFocus = new WordListUpdater(viewModel, wordList, wordsState);
                        composer.updateRememberedValue(onWordFocus);
                    }
                    CardHelpers.seedWordInputs(words, selectedIndex, wordCallback, (ValueCallback) onWordFocus, null, null,
                            composer, 0, 48);
                    // The scan button below the words exists only when a camera is available; it
                    // is remembered without keys.
                    if (cameraAvailable) {
                        composer.startGroup(-1499341158);
                        HexUtils.spacer(composer, Modifiers.size(base, 8.0F));
                        Object onScan = composer.rememberedValue();
                        if (onScan == empty) {
                            onScan = new StateSetter(showScannerState, 5);
                            composer.updateRememberedValue(onScan);
                        }
                        ButtonRow.outlinedButton((Action) onScan, fill, false, null, null, null, null,
                                ImportComposables.scanButtonContent, composer, 805306422, 508);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1498924084);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startGroup(-1498843019);
                    String descriptor = ((ImportState) importState.getValue()).descriptor;
                    Modifier descriptorModifier = Modifiers.size(fill, 120.0F);
                    // Keyboard options are rebuilt from fixed arguments on every pass rather than
                    // remembered.
                    ConfigHolder keyboardOptions = new ConfigHolder(7, 121);
                    boolean descriptorChanged = composer.changed(viewModel);
                    Object onDescriptorChange = composer.rememberedValue();
                    if (descriptorChanged || onDescriptorChange == empty) {
                        onDescriptorChange = new ModelCallback(viewModel, 2);
                        composer.updateRememberedValue(onDescriptorChange);
                    }
                    // The trailing content receives showScannerState and cameraAvailable.
                    DirectionResolver.textField(descriptor, (ValueCallback) onDescriptorChange, descriptorModifier, false,
                            false, null, ImportComposables.importLabel, ImportComposables.importPlaceholder,
                            ComposableUtils.composableLambda(-598092023, new ProgressLambda(1, showScannerState, cameraAvailable),
                                    composer),
                            null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, composer, 819462528,
                            0, 8355128);
                    composer.end(false);
                }
                composer.end(false);
            }
            // length() is called directly, so a null warning would throw; an empty warning shows
            // nothing.
            if (((ImportState) importState.getValue()).warning.length() > 0) {
                GroupHelpers.startGroupWithSpacer(composer, -1497612257, base, 4.0F, composer);
                String warning = ((ImportState) importState.getValue()).warning;
                TextStyle warningStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                TextComposables.Text(warning, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary,
                        0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 1572864, 0,
                        131002);
                composer.end(false);
            } else {
                composer.startGroup(-1497292244);
                composer.end(false);
            }
            boolean showDescriptorHint = this.showDescriptorHint;
            // The hint is shown only outside hardware mode and when the flag passed in asks for
            // it.
            if (showDescriptorHint && !hardwareMode) {
                composer.startGroup(-1496910293);
                HexUtils.spacer(composer, Modifiers.size(base, 12.0F));
                // The expanded flag is remembered without a key, so it starts false once and keeps
                // its value across passes while this group stays in composition.
                Object hintSlot = composer.rememberedValue();
                if (hintSlot == empty) {
                    hintSlot = AppLogger.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(hintSlot);
                }
                MutableState2 hintExpanded = (MutableState2) hintSlot;
                Modifier hintModifier = Modifiers.fillMaxWidth(base);
                CoroutineScope coroutineScope = this.coroutineScope;
                // Rebuilt when either the coroutine scope or the scroll state changes;
                // hintExpanded is a holder that is created once.
                boolean hintChanged = composer.changed(coroutineScope) | composer.changed(scrollState);
                Object onHint = composer.rememberedValue();
                if (hintChanged || onHint == empty) {
                    onHint = new StateRunner(coroutineScope, hintExpanded, scrollState, 11);
                    composer.updateRememberedValue(onHint);
                }
                ComposableUtils.textButton((Action) onHint, hintModifier, false, null, null, null, null,
                        ComposableUtils.composableLambda(-880862229, new SignerFlowContent(hintExpanded, 2), composer), composer,
                        100663344);
                // The prompt's visibility follows hintExpanded; its content gets the scope, scroll
                // state, viewModel and importState.
                BiometricAuth.showPrompt((Boolean) hintExpanded.getValue(), null, null, null, null,
                        ComposableUtils.composableLambda(-1720368470,
                                new ImportSheetLambda(coroutineScope, scrollState, viewModel, importState), composer),
                        composer, 1572870);
                composer.endNode();
            } else {
                composer.startGroup(-1489713364);
                composer.endNode();
            }
            HexUtils.spacer(composer, Modifiers.size(base, 24.0F));
            // The leave flag, name-dialog flag and typed wallet name are remembered without keys.
            // They are shared between the dialogs and the submit action below.
            Object leaveSlot = composer.rememberedValue();
            if (leaveSlot == empty) {
                leaveSlot = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(leaveSlot);
            }
            MutableState2 leaveDialogState = (MutableState2) leaveSlot;
            Object nameDialogSlot = composer.rememberedValue();
            if (nameDialogSlot == empty) {
                nameDialogSlot = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(nameDialogSlot);
            }
            MutableState2 nameDialogState = (MutableState2) nameDialogSlot;
            Object walletNameSlot = composer.rememberedValue();
            if (walletNameSlot == empty) {
                walletNameSlot = AppLogger.stateOf("");
                composer.updateRememberedValue(walletNameSlot);
            }
            MutableState2 walletNameState = (MutableState2) walletNameSlot;
            ImportState currentImport = (ImportState) importState.getValue();
            DeviceInfo device = (DeviceInfo) hardwareWalletState.getValue();
            String walletTitle;
            // Default title. With a device named Card in hardware mode, the title is Card Wallet.
            if (hardwareMode && device != null) {
                walletTitle = LayoutBlocks.concat(device.displayName, " Wallet");
            } else {
                String lowered = currentImport.descriptor.toLowerCase(Locale.ROOT);
                lowered.getClass();
                // multi( also matches sortedmulti(, so sh(multi(2,...)) and
                // wsh(sortedmulti(2,...)) both give Imported Multisig, whatever the kind is.
                if (!StringUtils2.contains(lowered, "sortedmulti(", false) && !StringUtils2.contains(lowered, "multi(", false)) {
                    WalletKind kind = currentImport.kind;
                    // XPUB_WATCH_ONLY and DESCRIPTOR give Watch-only Wallet; any other kind,
                    // including NONE, gives Imported Wallet.
                    if (kind != WalletKind.XPUB_WATCH_ONLY && kind != WalletKind.DESCRIPTOR) {
                        walletTitle = "Imported Wallet";
                    } else {
                        walletTitle = "Watch-only Wallet";
                    }
                } else {
                    walletTitle = "Imported Multisig";
                }
            }
            boolean showNameDialog = (Boolean) nameDialogState.getValue();
            ValueCallback onNavigateBack = this.onNavigateBack;
            // The name dialog is shown while nameDialogState is true.
            if (showNameDialog) {
                composer.startGroup(-1489159549);
                Object dismissName = composer.rememberedValue();
                if (dismissName == empty) {
                    dismissName = new StateSetter(nameDialogState, 7);
                    composer.updateRememberedValue(dismissName);
                }
                // The dismiss callback is remembered without keys. The two SheetLambda contents
                // differ in that the first gets walletNameState and the second gets walletTitle;
                // the text body shows walletNameState.
                CoroutineLaunch.launch((Action) dismissName,
                        ComposableUtils.composableLambda(-915075799,
                                new SheetLambda(onPinChanged, onNavigateBack, viewModel, importState, walletNameState,
                                        nameDialogState, leaveDialogState, showDescriptorHint, hardwareMode),
                                composer),
                        null,
                        ComposableUtils.composableLambda(-888930005,
                                new SheetLambda(onPinChanged, onNavigateBack, viewModel, importState, nameDialogState,
                                        leaveDialogState, walletTitle, showDescriptorHint, hardwareMode),
                                composer),
                        ImportComposables.nameDialogTitle,
                        ComposableUtils.composableLambda(1297772334, new StateValueLambda(walletNameState, 0), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode();
            } else {
                composer.startGroup(-1486782996);
                composer.endNode();
            }
            // The leave dialog is shown while leaveDialogState is true; its dismiss callback is
            // remembered once.
            if ((Boolean) leaveDialogState.getValue()) {
                composer.startGroup(-1486674527);
                Object dismissLeave = composer.rememberedValue();
                if (dismissLeave == empty) {
                    dismissLeave = new StateSetter(leaveDialogState, 8);
                    composer.updateRememberedValue(dismissLeave);
                }
                Action onDismissLeave = (Action) dismissLeave;
                ComposableContent confirmButton = ComposableUtils.composableLambda(286065544,
                        new DispatchLambda(onPinChanged, viewModel, onNavigateBack, leaveDialogState, 6), composer);
                ComposableContent dismissButton = ComposableUtils.composableLambda(312211338,
                        new StateValueLambda(leaveDialogState, 19), composer);
                ComposableContent leaveTitle = ImportComposables.leaveDialogTitle;
                ComposableContent leaveText = ImportComposables.leaveDialogText;
                CoroutineLaunch.launch(onDismissLeave, confirmButton, null, dismissButton, leaveTitle, leaveText, null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode();
            } else {
                composer.startGroup(-1484757332);
                composer.endNode();
            }
            // Submit is enabled when the import is not busy and, in hardware mode, a wallet kind
            // is known. For example, hardware mode with kind NONE stays disabled even when not
            // busy.
            boolean submitEnabled = !((ImportState) importState.getValue()).busy
                    && (!hardwareMode || ((ImportState) importState.getValue()).kind != WalletKind.NONE);
            // Keys include walletTitle, so a title change caused by an edited descriptor or a
            // different device rebuilds the submit action.
            boolean submitChanged = composer.changed(onPinChanged) | composer.changed(importState)
                    | composer.changed(walletTitle) | composer.changedBoolean(showDescriptorHint)
                    | composer.changedBoolean(hardwareMode) | composer.changed(viewModel)
                    | composer.changed(onNavigateBack);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                // Receives walletNameState, nameDialogState and leaveDialogState, the same holders
                // the dialogs above read, so anything it writes into them shows on the next pass.
                onSubmit = new ImportWalletAction(onPinChanged, walletTitle, showDescriptorHint, hardwareMode, viewModel,
                        onNavigateBack, importState, walletNameState, nameDialogState, leaveDialogState);
                composer.updateRememberedValue(onSubmit);
            }
            // The label content gets hardwareMode and importState.
            ComposableUtils.button((Action) onSubmit, Modifiers.fillMaxWidth(base), submitEnabled, null, null, null, null, null,
                    ComposableUtils.composableLambda(-102136218, new ValidatingLambda(hardwareMode, importState, 0), composer),
                    composer, 805306416, 504);
            // The import's own errorText is shown in the error color below the button only when it
            // is non-null.
            String errorText = ((ImportState) importState.getValue()).errorText;
            if (errorText == null) {
                composer.startGroup(-1483633707);
                composer.endNode();
            } else {
                GroupHelpers.startGroupWithSpacer(composer, -1483633706, base, 8.0F, composer);
                TextComposables.Text(errorText, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endNode();
            }
            composer.endRestartGroup();
            // Visibility comes from showScannerState, which the camera and scan controls above
            // capture; the content receives viewModel, the same flag and titleState.
            BiometricAuth.showPromptDialog((Boolean) showScannerState.getValue(), null, null, null, null,
                    ComposableUtils.composableLambda(1611864628, new OptionsLambda(viewModel, showScannerState, titleState),
                            composer),
                    composer, 196608, 30);
        } else {
            // When skipping is allowed, the previous output for this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        // Always returns Unit, because the lambda produces UI, not a value.
        return Unit.INSTANCE;
    }
}
