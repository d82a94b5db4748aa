/*
 * Renders one composable body of a multi-step signer-vault setup screen and returns Unit. Each
 * pass reads the current SignerVaultState from the shared uiState holder. It computes a progress
 * label and fraction, and shows optional error and status cards. It then draws the card for step
 * 1, 2 or 3. The click handlers passed to each card are built once and cached with the composer's
 * remember slots, and rebuilt only when the inputs they capture change. Everything is emitted
 * inside one layout node: it is opened before the progress bar and closed by the final
 * composer.end(true).
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds every value the body needs, all set once in the constructor: state holders, launchers, the
 * NFC adapter and callbacks. invoke reads them on each recomposition.
 */
public final class SignerSetupContent implements TriFunction {
  /**
   * Source of the SignerVaultState shown here. Its getValue is called separately for each field,
   * so each read sees the holder's current value at that point in the pass.
   */
  public final MutableState2 uiState;
  public final SignerVaultViewModel $viewModel;
  public final Action $onClose;
  public final BackupRepository $navigator;
  public final String $walletName;
  public final String $walletDescriptor;
  public final AnswerMap $signerLauncher;
  public final AnswerMap $exportLauncher;
  public final AnswerMap $importLauncher;
  public final Activity $activity;
  public final NfcAdapter $nfcAdapter;
  public final AtomicBoolean $nfcReading;
  public final ActionFunction2 $onCancel;
  public final MutableState2 $onAddSigner;
  public final MutableState2 $onEditSigner;
  public final MutableState2 $signerCount;
  public final MutableState2 $onScanQr;
  public final MutableState2 $onPasteText;
  public final MutableState2 $onImportFile;

  public SignerSetupContent(final MutableState2 $uiState, final SignerVaultViewModel $viewModel, final Action $onClose, final BackupRepository $navigator, final String $walletName, final String $walletDescriptor, final AnswerMap $signerLauncher, final AnswerMap $exportLauncher, final AnswerMap $importLauncher, final Activity $activity, final NfcAdapter $nfcAdapter, final AtomicBoolean $nfcReading, final ActionFunction2 $onCancel, final MutableState2 $onAddSigner, final MutableState2 $onEditSigner, final MutableState2 $signerCount, final MutableState2 $onScanQr, final MutableState2 $onPasteText, final MutableState2 $onImportFile) {
    this.uiState = $uiState;
    this.$viewModel = $viewModel;
    this.$onClose = $onClose;
    this.$navigator = $navigator;
    this.$walletName = $walletName;
    this.$walletDescriptor = $walletDescriptor;
    this.$signerLauncher = $signerLauncher;
    this.$exportLauncher = $exportLauncher;
    this.$importLauncher = $importLauncher;
    this.$activity = $activity;
    this.$nfcAdapter = $nfcAdapter;
    this.$nfcReading = $nfcReading;
    this.$onCancel = $onCancel;
    this.$onAddSigner = $onAddSigner;
    this.$onEditSigner = $onEditSigner;
    this.$signerCount = $signerCount;
    this.$onScanQr = $onScanQr;
    this.$onPasteText = $onPasteText;
    this.$onImportFile = $onImportFile;
  }

  /**
   * Called with the composable scope, the composer and a change bitmask. It either emits the whole
   * screen or skips the group when nothing relevant changed.
   */
  @Override
  public final Object invoke(final Object $this$GradientRowCard, final Object $composer, final Object it) {
    ComposeScopeBase scope = (ComposeScopeBase) $this$GradientRowCard;
    Composer composer = (Composer) $composer;
    int dirty = (Integer) it;
    // When the caller has not recorded whether the scope argument changed (both bits of 6 clear),
    // ask the composer now and set 4 for changed or 2 for unchanged.
    if ((dirty & 6) == 0) {
      dirty |= composer.changed(scope) ? 4 : 2;
    }
    // The body runs only when composer.shouldExecute, given the low bit and the mask test, says it
    // must. Otherwise the else branch skips to the group end and reuses the prior output.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      MutableState2 uiState = this.uiState;
      int currentStep = ((SignerVaultState) uiState.getValue()).step;
      List signers = ((SignerVaultState) uiState.getValue()).signers;
      WalletHolder progress;
      // Step 2 with at least one signer shows key-collection progress. Any other case shows
      // overall step progress. The non-empty check also keeps the division below from dividing by
      // zero.
      if (currentStep == 2 && !signers.isEmpty()) {
        int keyed;
        if (signers.isEmpty()) {
          keyed = 0;
        } else {
          Iterator iterator = signers.iterator();
          keyed = 0;
          while (iterator.hasNext()) {
            // counts signers whose key is not blank; a wrapped counter is reported as overflow
            if (StringUtils.trim(((SignerEntry) iterator.next()).xpub).toString().length() > 0 && ++keyed < 0) {
              AnimationDefaults.throwCountOverflow();
              throw null;
            }
          }
        }
        final int size = signers.size();
        // The cast to float before dividing avoids integer division. Example: 3 signers of which 2
        // have a non-blank xpub gives keyed=2, size=3 and a fraction of about 0.667, with the
        // label built from 2, 3 and the two text fragments.
        progress = new WalletHolder(CborSupport.buildLabel(keyed, size, "Signer keys ", " of "), (float) keyed / size);
      } else {
        // The step is clamped into 1..3 before building "Step n of 3". Example: a step of 0 shows
        // as 1 with fraction 1/3, and a step of 5 shows as 3 with fraction 1.0.
        final int step = RangeUtils.clamp(currentStep, 1, 3);
        progress = new WalletHolder(CborSupport.concatWith(step, "Step ", " of 3"), step / 3.0F);
      }
      final Modifier wallet = Modifiers.FILL_MAX_WIDTH;
      final ImagePainter card = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
      // The composer's compound key hash is folded to an int and stored on the node below through
      // setKeyHash.
      final int stateDescriptor = Long.hashCode(composer.compoundKeyHash);
      final ComposeContext top = composer.currentCompositionLocalMap();
      final Modifier modifierMaterialized = ModifierFactory.materialize(composer, wallet);
      final NodeFactory factory = NodeSetters.constructor;
      // emits the layout node that hosts the screen content
      composer.startReusableNode();
      // On first composition the node is created from the factory. On later passes the existing
      // node is reused, and the setters below only update its measure policy, locals, key hash and
      // modifier.
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, card);
      NodeUpdater.set(NodeSetters.setLocals, composer, top);
      Integer keyHash = stateDescriptor;
      NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
      NodeUpdater.apply(composer, NodeSetters.reconcile);
      NodeUpdater.set(NodeSetters.setModifier, composer, modifierMaterialized);

      // The progress action is rebuilt only when the progress holder differs from the last pass,
      // or on first composition, when the slot still holds the EmptyMarker sentinel.
      final boolean changed = composer.changed(progress);
      Object value = composer.rememberedValue();
      final EmptyMarker empty = EmptyMarker.INSTANCE;
      if (changed || value == empty) {
        value = new CameraTaskDispatcher(progress, 18);
        composer.updateRememberedValue(value);
      }
      final Action progressValue = (Action) value;
      final Modifier padding = ComposeDefaults.INSTANCE;
      // The progress bar gets 16 horizontal and 8 vertical padding. The label below it uses 16
      // horizontal padding and the primary color from the app color scheme.
      ProgressBars.showProgress(progressValue, ModifierFactory.padding(padding, 16.0F, 8.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
      final ComposeDefaults modifierDefault = ComposeDefaults.INSTANCE;
      final Modifier wallet2 = ModifierFactory.padding(modifierDefault, 16.0F, 0.0F);
      final TextStyle textStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
      final LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
      final long primaryColor = ((AppColors) composer.consume(colorsKey)).primary;
      TextComposables.Text((String) progress.target, wallet2, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
      // The state is read again after LayoutBlocks.spacerThenValue, and only its error field is
      // used to decide whether an error card appears.
      final String updated = ((SignerVaultState) LayoutBlocks.spacerThenValue(modifierDefault, 8.0F, composer, uiState)).error;
      final SignerVaultViewModel viewModel = this.$viewModel;
      MutableState2 state;
      // Each optional card sits in a replace group with its own key in both branches, so the null
      // and non-null cases keep separate slot structures and switching between them does not mix
      // their remembered values.
      if (updated == null) {
        composer.startReplaceGroup(674228616);
        composer.end(false);
        state = uiState;
      } else {
        composer.startReplaceGroup(674228617);
        final Modifier wallet3 = ModifierFactory.padding(padding, 16.0F, 0.0F);
        final ColorRef colorRefRemember = NetworkKindMapper.cardColors(((AppColors) composer.consume(colorsKey)).error, composer, 24576);
        // The error card gets the error text and the view model, and uses the scheme's error color
        // for its background colors.
        final LazyLayoutKey content = ButtonRow.composableLambda(2042795536, new ErrorCardContent(11, updated, viewModel), composer);
        state = uiState;
        CoroutineLaunch.card(wallet3, null, colorRefRemember, null, null, content, composer, 196614, 26);
        LayoutBlocks.spacerThenEndNode(modifierDefault, 8.0F, composer, false);
      }
      // The status card follows the same pattern as the error card, but uses onSurface colors and
      // carries only the message text.
      final String statusMessage = ((SignerVaultState) state.getValue()).statusMessage;
      if (statusMessage == null) {
        composer.startReplaceGroup(675439910);
        composer.end(false);
      } else {
        composer.startReplaceGroup(675439911);
        final Modifier wallet4 = ModifierFactory.padding(padding, 16.0F, 0.0F);
        final ColorRef colorRefRemember2 = NetworkKindMapper.cardColors(((AppColors) composer.consume(colorsKey)).onSurface, composer, 24576);
        final LazyLayoutKey p9 = ButtonRow.composableLambda(-2000250503, new MessageCardContent(statusMessage, 2), composer);
        CoroutineLaunch.card(wallet4, null, colorRefRemember2, null, null, p9, composer, 196614, 26);
        LayoutBlocks.spacerThenEndNode(modifierDefault, 8.0F, composer, false);
      }
      // The step picks which card to draw. Steps 1, 2 and 3 each have their own replace group, and
      // any other value emits an empty group.
      final int shownStep = ((SignerVaultState) state.getValue()).step;
      if (shownStep == 1) {
        composer.startReplaceGroup(-1225114431);
        final int threshold = ((SignerVaultState) state.getValue()).requiredSigs;
        final int totalSigners = ((SignerVaultState) state.getValue()).signerCount;
        // rememberedValue takes no key, so cached values are matched by the order of calls within
        // this group. Keep the sequence of remember blocks fixed in every branch, or values will
        // be read from the wrong slots. Each handler here is rebuilt only when the view model
        // instance changes.
        final boolean thresholdChanged = composer.changedInstance(viewModel);
        Object cur = composer.rememberedValue();
        if (thresholdChanged || cur == empty) {
          cur = new ViewModelCallback(viewModel, 3);
          composer.updateRememberedValue(cur);
        }
        final ActionFunction2 adjustThreshold = (ActionFunction2) cur;
        final boolean totalChanged = composer.changedInstance(viewModel);
        Object cur2 = composer.rememberedValue();
        if (totalChanged || cur2 == empty) {
          cur2 = new ViewModelCallback(viewModel, 4);
          composer.updateRememberedValue(cur2);
        }
        final ActionFunction2 adjustTotal = (ActionFunction2) cur2;
        final boolean updateChanged = composer.changedInstance(viewModel);
        Object cur3 = composer.rememberedValue();
        if (updateChanged || cur3 == empty) {
          cur3 = new ViewModelBiCallback(viewModel, 1);
          composer.updateRememberedValue(cur3);
        }
        final ActionFunction3 updateSigner = (ActionFunction3) cur3;
        final boolean continueChanged = composer.changedInstance(viewModel);
        Object cur4 = composer.rememberedValue();
        if (continueChanged || cur4 == empty) {
          cur4 = new EditorActionRunnable(viewModel, 4);
          composer.updateRememberedValue(cur4);
        }
        // Step 1 passes the required-signature count and the total signer count, with two adjust
        // handlers, a signer update handler and a continue action.
        ButtonRow.StepOneCard(threshold, totalSigners, adjustThreshold, adjustTotal, updateSigner, (Action) cur4, ComposeDefaults.INSTANCE, composer, 0);
        composer.end(false);
      } else if (shownStep == 2) {
        composer.startReplaceGroup(-1225092587);
        // Step 2 caches about twenty handlers. Those that capture onClose are keyed on its
        // equality via changed, and those that capture the view model are keyed on instance
        // identity via changedInstance.
        final List stepSigners = ((SignerVaultState) state.getValue()).signers;
        final boolean eventChanged = composer.changedInstance(viewModel);
        Object eventValue = composer.rememberedValue();
        if (eventChanged || eventValue == empty) {
          eventValue = new SignerListUpdater(viewModel, 1);
          composer.updateRememberedValue(eventValue);
        }
        final TriFunction onSignerEvent = (TriFunction) eventValue;
        final Action onClose = this.$onClose;
        final boolean addChanged = composer.changed(onClose);
        Object addValue = composer.rememberedValue();
        if (addChanged || addValue == empty) {
          // Keyed on onClose only. The state holder it also captures is not part of the key, so it
          // keeps the holder it was built with until onClose changes.
          addValue = new ActionStateCallback(2, onClose, this.$onAddSigner);
          composer.updateRememberedValue(addValue);
        }
        final ActionFunction2 onAddSigner = (ActionFunction2) addValue;
        final boolean signerChangeChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object signerChangeValue = composer.rememberedValue();
        if (signerChangeChanged || signerChangeValue == empty) {
          signerChangeValue = new EditorActionHandler(onClose, viewModel, 5);
          composer.updateRememberedValue(signerChangeValue);
        }
        final ActionFunction2 onSignerChange = (ActionFunction2) signerChangeValue;
        final boolean renameChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object renameValue = composer.rememberedValue();
        if (renameChanged || renameValue == empty) {
          renameValue = new EditorActionHandler(onClose, viewModel, 0);
          composer.updateRememberedValue(renameValue);
        }
        final ActionFunction2 onSignerRename = (ActionFunction2) renameValue;
        final boolean removeChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object removeValue = composer.rememberedValue();
        if (removeChanged || removeValue == empty) {
          removeValue = new EditorActionHandler(onClose, viewModel, 1);
          composer.updateRememberedValue(removeValue);
        }
        final ActionFunction2 onSignerRemove = (ActionFunction2) removeValue;
        final boolean updateChanged = composer.changedInstance(viewModel);
        Object updateValue = composer.rememberedValue();
        if (updateChanged || updateValue == empty) {
          updateValue = new ViewModelBiCallback(viewModel, 0);
          composer.updateRememberedValue(updateValue);
        }
        final ActionFunction3 onSignerUpdate = (ActionFunction3) updateValue;
        final boolean exportChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object exportValue = composer.rememberedValue();
        if (exportChanged || exportValue == empty) {
          exportValue = new EditorActionHandler(onClose, viewModel, 2);
          composer.updateRememberedValue(exportValue);
        }
        final ActionFunction2 onSignerExport = (ActionFunction2) exportValue;
        final List signerDetails = ((SignerVaultState) state.getValue()).savedSigners;
        final boolean editChanged = composer.changed(onClose);
        Object editValue = composer.rememberedValue();
        if (editChanged || editValue == empty) {
          editValue = new ActionStateCallback(0, onClose, this.$onEditSigner);
          composer.updateRememberedValue(editValue);
        }
        final ActionFunction2 onEditSigner = (ActionFunction2) editValue;
        final boolean importChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object importValue = composer.rememberedValue();
        if (importChanged || importValue == empty) {
          importValue = new EditorActionHandler(onClose, viewModel, 3);
          composer.updateRememberedValue(importValue);
        }
        final ActionFunction2 onSignerImport = (ActionFunction2) importValue;
        final boolean verifyChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object verifyValue = composer.rememberedValue();
        if (verifyChanged || verifyValue == empty) {
          verifyValue = new EditorActionHandler(onClose, viewModel, 4);
          composer.updateRememberedValue(verifyValue);
        }
        final ActionFunction2 onSignerVerify = (ActionFunction2) verifyValue;
        final boolean closeChanged = composer.changed(onClose);
        final BackupRepository navigator = this.$navigator;
        // The backup handler captures five values, so its key ORs the change flags of onClose,
        // navigator, wallet name, descriptor and view model. A change in any of them rebuilds it.
        final boolean navigatorChanged = closeChanged | composer.changedInstance(navigator);
        final String walletName = this.$walletName;
        final boolean nameChanged = navigatorChanged | composer.changed(walletName);
        final String walletDescriptor = this.$walletDescriptor;
        final boolean backupChanged = nameChanged | composer.changed(walletDescriptor) | composer.changedInstance(viewModel);
        Object backupValue = composer.rememberedValue();
        if (backupChanged || backupValue == empty) {
          backupValue = new BackupCallback(onClose, navigator, walletName, walletDescriptor, viewModel, 2);
          composer.updateRememberedValue(backupValue);
        }
        final ActionFunction2 onBackup = (ActionFunction2) backupValue;
        final boolean backChanged = composer.changedInstance(viewModel);
        Object backValue = composer.rememberedValue();
        if (backChanged || backValue == empty) {
          backValue = new EditorActionRunnable(viewModel, 2);
          composer.updateRememberedValue(backValue);
        }
        final Action onStepBack = (Action) backValue;
        final MutableState2 signerCountState = this.$signerCount;
        // The signer count is read from its state holder during composition and passed as a plain
        // Integer to the step-2 card.
        final Integer signerCount = (Integer) signerCountState.getValue();
        Object launchValue = composer.rememberedValue();
        final AnswerMap signerLauncher = this.$signerLauncher;
        // There is no change check here, so the launcher callback is built once on first
        // composition and then reused for the life of this slot.
        if (launchValue == empty) {
          launchValue = new LauncherCallback(signerLauncher, 5);
          composer.updateRememberedValue(launchValue);
        }
        final ActionFunction3 onLaunchSigner = (ActionFunction3) launchValue;
        final boolean resultChanged = composer.changedInstance(viewModel);
        Object resultValue = composer.rememberedValue();
        if (resultChanged || resultValue == empty) {
          resultValue = new SignerListUpdater(viewModel, 0);
          composer.updateRememberedValue(resultValue);
        }
        final TriFunction onSignerResult = (TriFunction) resultValue;
        final Activity activity = this.$activity;
        final NfcAdapter adapter = this.$nfcAdapter;
        final AtomicBoolean nfcReading = this.$nfcReading;
        // The read handler is keyed on activity, adapter, view model and the reading flag. The
        // launchers and state holders it also receives do not trigger a rebuild.
        final boolean readChanged = composer.changedInstance(activity) | composer.changedInstance(adapter) | composer.changedInstance(viewModel) | composer.changedInstance(nfcReading);
        Object readValue = composer.rememberedValue();
        final AnswerMap exportLauncher = this.$exportLauncher;
        final AnswerMap importLauncher = this.$importLauncher;
        final MutableState2 onScanQr = this.$onScanQr;
        final MutableState2 onPasteText = this.$onPasteText;
        if (readChanged || readValue == empty) {
          readValue = new NfcCommandHandler(activity, adapter, importLauncher, viewModel, exportLauncher, signerLauncher, (MutableStateHolder) signerCountState, (MutableStateHolder) onScanQr, (MutableStateHolder) onPasteText, nfcReading);
          composer.updateRememberedValue(readValue);
        }
        final ActionFunction2 onNfcRead = (ActionFunction2) readValue;
        final boolean writeChanged = composer.changedInstance(activity) | composer.changedInstance(adapter) | composer.changedInstance(viewModel) | composer.changedInstance(nfcReading);
        Object writeValue = composer.rememberedValue();
        if (writeChanged || writeValue == empty) {
          // This gets the same captured values as the read handler, but signerLauncher comes
          // first. The different argument order selects a different constructor, so keep it as
          // written.
          writeValue = new NfcCommandHandler(signerLauncher, activity, adapter, importLauncher, viewModel, exportLauncher, (MutableStateHolder) signerCountState, (MutableStateHolder) onScanQr, (MutableStateHolder) onPasteText, nfcReading);
          composer.updateRememberedValue(writeValue);
        }
        final ActionFunction2 onNfcWrite = (ActionFunction2) writeValue;
        final boolean importFileChanged = composer.changed(onClose);
        Object importFileValue = composer.rememberedValue();
        if (importFileChanged || importFileValue == empty) {
          importFileValue = new ActionStateCallback(1, onClose, this.$onImportFile);
          composer.updateRememberedValue(importFileValue);
        }
        final ActionFunction2 onImportFile = (ActionFunction2) importFileValue;
        final boolean scanChanged = composer.changedInstance(activity) | composer.changedInstance(adapter);
        Object scanValue = composer.rememberedValue();
        if (scanChanged || scanValue == empty) {
          // The NFC scan action is keyed only on activity and adapter. It is stored before being
          // assigned to scanValue, so both hold the same instance.
          NfcAction scan = new NfcAction(activity, adapter, signerLauncher, signerCountState, onScanQr, onPasteText, 0);
          composer.updateRememberedValue(scan);
          scanValue = scan;
        }
        final Action onNfcScan = (Action) scanValue;
        final boolean confirmChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object confirmValue = composer.rememberedValue();
        if (confirmChanged || confirmValue == empty) {
          confirmValue = new ActionViewModelAction(onClose, viewModel, 0);
          composer.updateRememberedValue(confirmValue);
        }
        final Action onConfirm = (Action) confirmValue;
        final boolean cancelChanged = composer.changed(onClose) | composer.changedInstance(viewModel);
        Object cancelValue = composer.rememberedValue();
        if (cancelChanged || cancelValue == empty) {
          cancelValue = new ActionViewModelAction(onClose, viewModel, 1);
          composer.updateRememberedValue(cancelValue);
        }
        // Besides the handlers, the step-2 card receives the current signer list, the saved
        // signers, the three launchers, the isCreating flag and generatingIndex, all read from the
        // state holder in this pass.
        ButtonRow.StepTwoCard(stepSigners, onSignerEvent, onAddSigner, onSignerChange, onSignerRename, onSignerRemove, onSignerUpdate, onSignerExport, signerDetails, onEditSigner, onSignerImport, onSignerVerify, onBackup, onStepBack, signerLauncher, exportLauncher, importLauncher, signerCount, onLaunchSigner, onSignerResult, onNfcRead, onNfcWrite, onImportFile, onNfcScan, onConfirm, (Action) cancelValue, ((SignerVaultState) state.getValue()).isCreating, ((SignerVaultState) state.getValue()).generatingIndex, ComposeDefaults.INSTANCE, composer, 0);
        composer.end(false);
      } else if (shownStep == 3) {
        composer.startReplaceGroup(-1224959657);
        final String name = ((SignerVaultState) state.getValue()).walletName;
        final int quorum = ((SignerVaultState) state.getValue()).requiredSigs;
        final int totalSigners = ((SignerVaultState) state.getValue()).signerCount;
        final List stepSigners = ((SignerVaultState) state.getValue()).signers;
        // The descriptor text is built from the view model's own state holder, not from uiState,
        // and its signer labels come from KeyLabelTransform over the view model.
        final SignerVaultState current = (SignerVaultState) viewModel.state.getValue();
        final String resolvedLabel2 = CollectionJoiner.joinToString(current.signers, ",", null, null, new KeyLabelTransform(viewModel), 30);
        // Example: requiredSigs 2 with labels A, B and C gives "wsh(sortedmulti(2,A,B,C))". With
        // no signers, the label part is empty and the text is "wsh(sortedmulti(2,))".
        final String descFingerprints = "wsh(sortedmulti(" + current.requiredSigs + "," + resolvedLabel2 + "))";
        final boolean multisig = ((SignerVaultState) state.getValue()).isCreating;
        final boolean inspectChanged = composer.changedInstance(viewModel);
        Object inspectValue = composer.rememberedValue();
        if (inspectChanged || inspectValue == empty) {
          inspectValue = new ViewModelCallback(viewModel, 2);
          composer.updateRememberedValue(inspectValue);
        }
        final ActionFunction2 onInspectSigner = (ActionFunction2) inspectValue;
        final boolean vmChanged = composer.changedInstance(viewModel);
        final ActionFunction2 onCancel = this.$onCancel;
        // The cancel action wraps both the view model and the outer onCancel callback, so a change
        // in either rebuilds it.
        final boolean cancelChanged = vmChanged | composer.changed(onCancel);
        Object cancelValue = composer.rememberedValue();
        if (cancelChanged || cancelValue == empty) {
          cancelValue = new ViewModelForwardAction(16, viewModel, onCancel);
          composer.updateRememberedValue(cancelValue);
        }
        final Action onCancelSigner = (Action) cancelValue;
        final boolean confirmChanged = composer.changedInstance(viewModel);
        Object confirmValue = composer.rememberedValue();
        if (confirmChanged || confirmValue == empty) {
          confirmValue = new EditorActionRunnable(viewModel, 3);
          composer.updateRememberedValue(confirmValue);
        }
        ButtonRow.showWalletCard(name, quorum, totalSigners, stepSigners, descFingerprints, multisig, onInspectSigner, onCancelSigner, (Action) confirmValue, ComposeDefaults.INSTANCE, composer, 0);
        composer.end(false);
      } else {
        // A step outside 1..3 still opens and closes a group, so the slot layout stays the same
        // shape as in the other branches.
        composer.startReplaceGroup(681576578);
        composer.end(false);
      }
      // Closes the layout node opened by startReusableNode above, after all step content has been
      // emitted into it.
      composer.end(true);
    } else {
      // Reached when shouldExecute declines. The previously emitted content for this group is kept
      // unchanged.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
