package unnamed;

import java.util.Arrays;

/**
 * Runtime helpers: content hash of byte arrays, closing a resource after a failure, radix checks,
 * whitespace test, surface rotation to degrees, the overflow failure of indexed loops, and the
 * button elements with the remembered composable lambdas.
 */
public class ButtonRow {
    /** Hash of the array contents, so arrays holding equal bytes hash alike; null gives 0. */
    public static final int hashBytes(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    /**
     * Closes the resource on the way out of a block. When the block failed (cause not null), a
     * failure of close is added to the cause as suppressed, so the cause stays the error that
     * propagates. Without a cause, a failure of close is thrown as is.
     */
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw ButtonRow.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the radix when it is between 2 and 36; otherwise throws IllegalArgumentException
     * ("radix 40 was not in valid range 2..36").
     */
    public static final int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** True for Java whitespace and for Unicode space characters such as the no-break space. */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Degrees of a Surface rotation constant: ROTATION_0..ROTATION_270 (0..3) give 0, 90, 180 and
     * 270. Any other value throws IllegalStateException.
     */
    public static final int toDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalStateException("Unexpected rotation value " + surfaceRotation);
        }
    }

    /**
     * A kotlinx MutableSharedFlow without replay that buffers extraBufferCapacity values beyond its
     * subscribers (so tryEmit succeeds while there is room). Bits of defaults mark the arguments
     * left at their defaults: bit 1 no extra buffer, bit 2 (or a null policy) SUSPEND on overflow.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow create(int extraBufferCapacity, int defaults,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaults & 4) != 0 || onBufferOverflow == null) {
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    /** Thrown by an indexed loop whose int index wrapped past Integer.MAX_VALUE. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- the button elements (shown and driven as ComposableUtils.button) -----------------

    /** A text-style button (onClick, modifier, enabled, shape, colors, padding, content); bit 2 (4) of defaults enables it. */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A button with a border (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A filled button (onClick, modifier, enabled, shape, colors, elevation, border, padding, content). */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button without a border (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button with an elevation (onClick, modifier, enabled, shape, colors, elevation, border, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button (onClick, modifier, enabled, shape, colors, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button with a border (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An icon button (onClick, modifier, enabled, colors, interaction source, shape, icon content): a button labelled by the content's texts. */
    public static final void iconButton(Action onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The composable lambda remembered here under the key (see ComposableUtils.composableLambda). */
    public static final LazyLayoutKey composableLambda(int key, Object block, Composer composer) {
        return ComposableUtils.composableLambda(key, block, composer);
    }

    private static final int KEY_PAGE_ITEM = 0x50616765;

    /**
     * One item of a paged list, as a plain card: the title, then the subtitle and the footer when
     * given, on the selected (primary container) or highlighted (secondary container) colour, else
     * surface variant. The item's callbacks (pager, actions, content, label and icon builders) and
     * its flags other than selected and highlighted are taken but not shown yet: the callers do
     * not tell which control each belongs to. Restartable on its own: ParameterizedScreenFunction
     * composes it again.
     */
    public static final void pageItem(int index, PageItem page, ActionFunction2 onPagerFirst, ActionFunction2 onPagerSecond,
            Action onFirst, Action onSecond, Action onThird, Action onFourth, ActionFunction2 contentCallback,
            boolean hasItems, Action onFifth, Action onSixth, Action onKeyState, Action onSeventh, Action onEighth,
            String title, String subtitle, String footer, boolean isSelected, ActionFunction2 labelCallback,
            Function2 iconCallback, Action onNinth, Action onTenth, Action onEleventh, Action onTwelfth,
            boolean enabled, boolean isHighlighted, boolean hasManyExtras, Action onLast, Composer composer,
            int changed) {
        composer.startRestartGroup(KEY_PAGE_ITEM);
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        long background = isSelected ? colors.primaryContainer
                : isHighlighted ? colors.secondaryContainer : colors.surfaceVariant;
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_PAGE_ITEM,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        node.modifier = ComposeDefaults.INSTANCE;
        node.background = background;
        node.refresh();
        pageItemText(title, composer);
        if (subtitle != null) {
            pageItemText(subtitle, composer);
        }
        if (footer != null) {
            pageItemText(footer, composer);
        }
        ComposableUtils.endElement(composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParameterizedScreenFunction(index, page, onPagerFirst, onPagerSecond, onFirst, onSecond,
                    onThird, onFourth, contentCallback, hasItems, onFifth, onSixth, onKeyState, onSeventh, onEighth, title,
                    subtitle, footer, isSelected, labelCallback, iconCallback, onNinth, onTenth, onEleventh, onTwelfth,
                    enabled, isHighlighted, hasManyExtras, onLast, changed);
        }
    }

    private static void pageItemText(String text, Composer composer) {
        TextComposables.Text(text, ComposeDefaults.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1,
                true, 0, 1, null, composer, 0, 0, 0);
    }

    /** Layout constraints packed from the four bounds (see ConstraintValues). */
    public static final long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintValues.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A secondary (tonal) button (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    // ---- the multisig setup's step cards and the signer vault's labels ------------------------

    /** A composable showing text: a button's label (scope, composer, flags) or a field's label (composer, flags). */
    static LazyLayoutKey text(int key, String text) {
        return new LazyLayoutKey(key, new TextLabel(text), false);
    }

    /** The text of a label. */
    static final class TextLabel implements TriFunction, Function2<Object, Object, Object> {
        private final String text;

        TextLabel(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        }
    }

    /** The TAPSIGNER key import's buttons (TapsignerSetupContent 1). */
    public static final LazyLayoutKey nfcReceiveLabel = new LazyLayoutKey(-1407260705, new ActionLabelContent(12), false);
    public static final LazyLayoutKey nfcCloseLabel = text(-1407260706, "Read by NFC");
    public static final LazyLayoutKey nfcConfirmLabel = new LazyLayoutKey(-1407260707, new ActionLabelContent(14), false);
    /** The label of a saved signer's Delete button (ActionLabelContent 17). */
    public static final LazyLayoutKey DELETE_CONTENT = new LazyLayoutKey(-1407260651, new ActionLabelContent(17), false);
    /** The label of a saved signer's Use Signer button (ActionLabelContent 19). */
    public static final LazyLayoutKey USE_CONTENT = new LazyLayoutKey(-1407260652, new ActionLabelContent(19), false);
    /** The label of the Add Signer form's Save Signer button (ActionLabelContent 11). */
    public static final LazyLayoutKey FINISH_CONTENT = new LazyLayoutKey(-1407260653, new ActionLabelContent(11), false);
    /** The label of the Add Signer form's next button (ActionLabelContent 15). */
    public static final LazyLayoutKey NEXT_CONTENT = new LazyLayoutKey(-1407260654, new ActionLabelContent(15), false);
    public static final LazyLayoutKey SINGLE_SIG_LABEL = text(-1407260655, "Single-sig");
    public static final LazyLayoutKey MULTISIG_LABEL = text(-1407260656, "Multisig");
    public static final LazyLayoutKey LABEL_FIELD_TITLE = text(-1407260657, "Label");
    public static final LazyLayoutKey LABEL_FIELD_PLACEHOLDER = text(-1407260658, "Signer label");
    public static final LazyLayoutKey KEY_FIELD_TITLE = text(-1407260659, "Extended public key");
    public static final LazyLayoutKey FINGERPRINT_FIELD_TITLE = text(-1407260660, "Master fingerprint");
    public static final LazyLayoutKey FINGERPRINT_FIELD_PLACEHOLDER = text(-1407260661, "8 hex digits");
    public static final LazyLayoutKey PATH_FIELD_TITLE = text(-1407260662, "Derivation path");
    /** A full-width button of the cards below, labelled by label (a composable or a text), enabled or not. */
    private static void action(Object label, Action onClick, boolean enabled, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        ComposableUtils.emitButton(onClick, Modifiers.FILL_MAX_WIDTH, enabled, label instanceof String ? ScreenFrame.label((String) label) : label, composer);
    }

    /**
     * Step 1 of the multisig setup: how many signatures spend (threshold) out of how many signers,
     * each typed as a number (onThreshold, onTotal take the text), then Continue. updateSigner is
     * the slots' own editor and is not shown here.
     */
    public static final void StepOneCard(int threshold, int total, ActionFunction2 onThreshold, ActionFunction2 onTotal,
            ActionFunction3 updateSigner, Action onContinue, Modifier modifier, Composer composer, int changed) {
        ScreenFrame.text("How many signatures spend from this wallet, out of how many signers?", composer);
        ScreenFrame.field(String.valueOf(threshold), onThreshold, "Signatures required", composer);
        ScreenFrame.field(String.valueOf(total), onTotal, "Number of signers", composer);
        ScreenFrame.text(threshold + "-of-" + total + " multisig", composer);
        action(new LazyLayoutKey(-1407260667, new ActionLabelContent(9), false), onContinue, true, composer);
    }

    /**
     * Step 2 of the multisig setup: a card per signer slot (SignerKeyPanel: its name and key, the
     * ways to fill it, its origin, for a phone signer its seed and for a TAPSIGNER its card), then
     * Back and Continue. The callbacks taking the slot's index are the view model's slot editors
     * (EditorActionHandler, SignerListUpdater, ViewModelBiCallback); a slot is filled by a scan or
     * a file (the scanner and picker opened here for it), the clipboard, a new phone signer, a
     * device choice (onChooseDevice), a signer from the Signer Vault (onChooseSaved, offered when
     * savedSigners holds any) or its TAPSIGNER: the PINs typed (cardPins, onPinChange), the cards'
     * messages and errors by slot, the slot whose card is awaited (cardSlot), Read Status
     * (onReadStatus), Import (onImportKey) and Cancel NFC (onCancelNfc); a card not set up offers
     * Initialize TAPSIGNER (NfcSeedSetupAction, on Read Status' own activity, adapter, view model
     * and session states). Restartable on its own: FormScreenContent composes it again.
     */
    public static final void StepTwoCard(java.util.List signers, TriFunction onSignerEvent, ActionFunction2 onChooseDevice,
            ActionFunction2 onClearSource, ActionFunction2 onGenerate, ActionFunction2 onReset, Function2 onRename,
            ActionFunction2 onRemove, java.util.List savedSigners, ActionFunction2 onChooseSaved, ActionFunction2 onSave,
            ActionFunction2 onPick, ActionFunction2 onBackup, Action onClipboardEmpty, java.util.Map cardPins,
            java.util.Map cardMessages, java.util.Map cardErrors, Integer cardSlot, Function2 onPinChange,
            TriFunction onOriginChange, ActionFunction2 onReadStatus, ActionFunction2 onImportKey, ActionFunction2 onImportFile,
            Action onCancelNfc, Action onContinue, Action onBack, boolean isCreating, Integer generatingIndex, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1407260680);
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        NfcCommandHandler card = (NfcCommandHandler) onReadStatus;
        SignerVaultViewModel setup = card.pinHandler;
        // The slot the scanner or the picker was opened for; what they bring fills its key.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new Object[] {SnapshotStates.mutableStateOf(null), SnapshotStates.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        MutableState keySlot = (MutableState) ((Object[]) remembered)[0];
        MutableState setupError = (MutableState) ((Object[]) remembered)[1];
        PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), result -> {
            fillSlot(setup, keySlot, ((QrScanResult) result).contents);
            return Unit.INSTANCE;
        }, composer);
        PermissionRequester files = PermissionRequester.remember(new ResultContract(2), uri -> {
            if (uri != null) {
                try (java.io.InputStream in = context.getContentResolver().openInputStream((android.net.Uri) uri)) {
                    fillSlot(setup, keySlot, in == null ? null : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim());
                } catch (java.io.IOException e) {
                    setup.setError("Could not read the file: " + e.getMessage());
                }
            }
            return Unit.INSTANCE;
        }, composer);
        ActionFunction2 onScan = index -> {
            keySlot.setValue(index);
            scanner.launch(WalletScreenHandler.scanOptions("Scan the cosigner's xpub QR code"));
            return Unit.INSTANCE;
        };
        ActionFunction2 onLoadFile = index -> {
            keySlot.setValue(index);
            files.launch(new String[] {"*/*"});
            return Unit.INSTANCE;
        };
        for (int i = 0; i < signers.size(); i++) {
            SignerEntry signer = (SignerEntry) signers.get(i);
            int index = i;
            composer.startMovableGroup(-1407260668, Integer.valueOf(index));
            DeviceInfo device = null;
            for (DeviceInfo known : DeviceInfo.values()) {
                if (known.name().equals(signer.type)) {
                    device = known;
                }
            }
            Action paste = () -> {
                ClipData clip = new ClipboardHolder(context).getText();
                if (clip == null || StringUtils.isBlank(clip.text)) {
                    onClipboardEmpty.invoke();
                } else {
                    onSignerEvent.invoke(index, null, clip.text.trim());
                }
                return Unit.INSTANCE;
            };
            Object message = cardMessages.get(index);
            boolean awaited = Integer.valueOf(index).equals(cardSlot);
            SignerKeyPanel panel = new SignerKeyPanel(device, signer, (String) cardPins.getOrDefault(index, ""),
                    awaited ? (String) card.errorState.getValue() : cardText(message), (String) cardErrors.get(index), awaited,
                    code -> onPinChange.invoke(index, code), () -> onReadStatus.invoke(index), onCancelNfc, () -> onImportKey.invoke(index),
                    new NfcSeedSetupAction(index, setup, setupError, card.statusState, card.errorState,
                            card.resultState, (AnswerMap) cardPins, (AnswerMap) cardErrors, (AnswerMap) cardMessages, card.activity,
                            card.nfcAdapter, card.cancelled),
                    name -> onRename.invoke(index, name), key -> onSignerEvent.invoke(index, null, key),
                    what -> onBackup.invoke(new WalletHolder(index, what)), () -> onSave.invoke(index), index, signers.size() > 2,
                    () -> onRemove.invoke(index), true, () -> Unit.INSTANCE, true, true, () -> onScan.invoke(index), paste,
                    () -> onLoadFile.invoke(index), () -> onGenerate.invoke(index), true, () -> onScan.invoke(index), paste,
                    () -> onLoadFile.invoke(index), false, (fingerprint, path) -> onOriginChange.invoke(index, fingerprint, path));
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
            CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, panel, composer, 0, 0);
            if (generatingIndex != null && generatingIndex == index) {
                composer.startReplaceGroup(-1407260669);
                ScreenFrame.text("Generating the phone signer...", composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1407260670);
                composer.end(false);
            }
            action("Choose device for " + signer.name, () -> onChooseDevice.invoke(index), true, composer);
            if (!savedSigners.isEmpty()) {
                composer.startReplaceGroup(-1407260671);
                action("From Signer Vault for " + signer.name, () -> onChooseSaved.invoke(index), true, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1407260672);
                composer.end(false);
            }
            composer.end(false);
        }
        action(new LazyLayoutKey(-1407260673, new ActionLabelContent(9), false), onContinue, !isCreating, composer);
        action("Back", onBack, !isCreating, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormScreenContent(signers, onSignerEvent, onChooseDevice, onClearSource, onGenerate, onReset,
                    onRename, onRemove, savedSigners, onChooseSaved, onSave, onPick, onBackup, onClipboardEmpty, cardPins,
                    cardMessages, cardErrors, cardSlot, onPinChange, onOriginChange, onReadStatus, onImportKey, onImportFile,
                    onCancelNfc, onContinue, onBack, isCreating, generatingIndex, modifier, changed);
        }
    }

    /**
     * Step 3 of the multisig setup: the wallet's name, its policy, its signers (SignerInfoComposable
     * cards) and descriptor, then Back and Create Wallet (while the wallet isn't being created).
     */
    public static final void showWalletCard(String name, int threshold, int total, java.util.List signers, String descriptor,
            boolean isCreating, ActionFunction2 onNameChange, Action onCreate, Action onBack, Modifier modifier, Composer composer,
            int changed) {
        ScreenFrame.field(name, onNameChange, "Wallet name", composer);
        ScreenFrame.text(threshold + "-of-" + total + " multisig", composer);
        for (int i = 0; i < signers.size(); i++) {
            composer.startMovableGroup(-1407260674, Integer.valueOf(i));
            new SignerInfoComposable((SignerEntry) signers.get(i), i).invoke(ComposeScopeBase.INSTANCE, composer, 0);
            composer.end(false);
        }
        ScreenFrame.text(descriptor, composer);
        action("Back", onBack, !isCreating, composer);
        action(isCreating ? "Creating..." : "Create Wallet", onCreate, !isCreating, composer);
    }

    /**
     * A TAPSIGNER slot's card reading, the first commit's cosigner panel (TapsignerSetupContent 0)
     * in a card: the key path the slot expects, the card's PIN
     * (onCodeChange), Read Status (onStart), Import (onRetry) of the key at the card's path,
     * Initialize TAPSIGNER (onClose), which sets the card to that path and takes its key; the
     * status in the accent colour, the message as a warning. While busy the buttons wait for the
     * card, but Cancel NFC (onCancel).
     */
    public static final void tapsignerPanel(String path, String code, String status, String message, boolean busy,
            ActionFunction2 onCodeChange, Action onStart, Action onCancel, Action onRetry, Action onClose, Composer composer,
            int changed) {
        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, new TapsignerSetupContent(path, code, onCodeChange,
                busy, () -> Unit.INSTANCE, onClose, onCancel, status, message, onStart, onRetry), composer, 0, 0);
    }

    /** A scanned or loaded key fills the slot recorded when the scanner or picker was opened; nothing does nothing. */
    private static void fillSlot(SignerVaultViewModel setup, MutableState slot, String key) {
        Object index = slot.getValue();
        if (key != null && !key.isEmpty() && index != null) {
            setup.updateSigner((Integer) index, null, key);
        }
    }

    /** A cosigner slot's card message: the text, or what a status read found on the card. */
    private static String cardText(Object card) {
        if (!(card instanceof CoinkiteTapCardStatus)) {
            return (String) card;
        }
        CoinkiteTapCardStatus status = (CoinkiteTapCardStatus) card;
        return "TAPSIGNER " + status.version + (status.derivationPath == null ? ", not set up"
                : " at " + TapProtocol.pathString(status.derivationPath)) + ", " + status.numberOfBackups + " backups";
    }

    /**
     * Starts a TAPSIGNER tap for cosigner slot index in reader mode (TapsignerNfcCallback, on the
     * setup's network): role READ_STATUS reads the card's status, IMPORT_BIP48 its key at the path
     * it is at, SETUP_BIP48 sets it to the BIP-48 multisig path first; pin is the card's PIN (none
     * for the status). While the card is awaited activeState holds the slot and statusState the
     * prompt, and the slot's error goes; the card's message lands in messages, a failure in errors.
     * Without an enabled adapter only the slot's error is set.
     */
    public static final void performNfcCommand(android.app.Activity activity, android.nfc.NfcAdapter nfcAdapter, AnswerMap errors,
            SignerVaultViewModel viewModel, AnswerMap messages, AnswerMap pins, MutableState2 activeState, MutableState2 statusState,
            MutableState2 secretState, java.util.concurrent.atomic.AtomicBoolean busy, int index, CosignerRole role, char[] pin) {
        Integer slot = Integer.valueOf(index);
        if (activity == null || nfcAdapter == null || !nfcAdapter.isEnabled()) {
            errors.put(slot, "NFC is not available or turned off");
            return;
        }
        errors.remove(slot);
        secretState.setValue(pin);
        activeState.setValue(slot);
        statusState.setValue("Hold the TAPSIGNER to the back of the phone");
        nfcAdapter.enableReaderMode(activity, new TapsignerNfcCallback(activity, index, role, viewModel.network.isTestnet(),
                secretState, busy, messages, errors, activity, nfcAdapter, pins, activeState, statusState, viewModel),
                android.nfc.NfcAdapter.FLAG_READER_NFC_A | android.nfc.NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    /**
     * Ends a cosigner slot's TAPSIGNER session: reader mode ends, no slot is active, the prompt
     * goes and the PIN handed to the card is wiped and dropped; with dropPins (a card's key taken)
     * the PINs typed go too.
     */
    public static final void setupNfcRow(android.app.Activity activity, android.nfc.NfcAdapter nfcAdapter, AnswerMap pins,
            MutableState2 activeState, MutableState2 statusState, MutableState2 secretState, boolean dropPins) {
        if (activity != null && nfcAdapter != null) {
            nfcAdapter.disableReaderMode(activity);
        }
        Object pin = secretState.getValue();
        if (pin instanceof char[]) {
            Arrays.fill((char[]) pin, '\0');
        }
        secretState.setValue(null);
        activeState.setValue(null);
        statusState.setValue(null);
        if (dropPins) {
            pins.clear();
        }
    }

    /**
     * A phone signer's seed: hidden behind Show seed phrase, or the numbered words with "I have
     * written it down" and Hide; each hands its action ("show", "backed_up", "hide") to onAction.
     * Restartable on its own: ListEffectAction composes it again.
     */
    public static final void seedPhrasePanel(java.util.List<String> words, boolean visible, ActionFunction2 onAction, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(-1407260679);
        if (visible) {
            composer.startReplaceGroup(-1407260677);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < words.size(); i++) {
                text.append(i == 0 ? "" : " ").append(i + 1).append(". ").append(words.get(i));
            }
            ScreenFrame.text(text.toString(), composer);
            action("I have written it down", () -> onAction.invoke("backed_up"), true, composer);
            action("Hide seed phrase", () -> onAction.invoke("hide"), true, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1407260678);
            action("Show seed phrase", () -> onAction.invoke("show"), true, composer);
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListEffectAction(words, visible, onAction, changed, 0);
        }
    }

    /** A text button (ComposableUtils.textButton, the same arguments). */
    public static void actionRow(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
