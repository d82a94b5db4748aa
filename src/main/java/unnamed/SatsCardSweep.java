/*
 * Drives a Compose screen for sweeping a SATSCARD over NFC. It resolves a view model, remembers a
 * block of UI state holders, and wires them into effects and callbacks that react to card-reader
 * events, NFC tags and state changes before laying out the scaffold. sweepTag either sweeps or
 * only reads a tag, guarded by a shared AtomicBoolean, and posts its results and errors back
 * through Activity.runOnUiThread. The remaining static helpers are independent of the screen: a
 * step header, a separator-aware filter collector, vector-icon building and painting, a
 * cursor-position packer, unsigned number conversion and a '+' joiner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import net.tordario.wallet.ui.MainActivity;

public abstract class SatsCardSweep {

    /**
     * These four are assigned in the static block below rather than at declaration, so unlike
     * seedWordsMax they are not compile-time constants, and other classes read them at run time
     * instead of inlining them.
     */
    public static final int codeDigits;
    public static final int spendCodeLength;
    public static final int seedWordsShort;
    public static final int seedWordsLong;
    public static final int seedWordsMax = 15;
    /**
     * Lazily filled cache for getVpnKeyIcon; it stays null until that method first stores a built
     * icon.
     */
    public static VectorImage vpnKeyIcon;

    static {
        seedWordsShort = 9;
        codeDigits = 6;
        seedWordsLong = 10;
        spendCodeLength = 5;
    }

    /**
     * Composable entry for the sweep screen. Each state holder is remembered in a fixed slot
     * order, and effects are registered against those holders. The UI is emitted through scaffold
     * and a popup. On exit the restart block is given the resolved view model, so a restart
     * receives it as its viewModel argument.
     */
    public static final void SweepScreen(String initialText, Action navController,
                                         MessageSink viewModel, Composer composer,
                                         int $changed) {
        composer.startRestartGroup(-699725367);
        // Builds the change mask. initialText adds 4 when changed and 2 when unchanged,
        // navController adds 32 or 16, and 0x80 is always or-ed in, all on top of the caller's
        // $changed bits.
        int dirty = $changed | (composer.changed(initialText) ? 4 : 2) | (composer.changedInstance(navController) ? 32 : 16) | 0x80;
        MessageSink resolvedViewModel;
        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set,
        // that is when both parameters reported unchanged. For example, $changed 0 with both
        // unchanged gives dirty 2 | 16 | 0x80 = 146, which masks to 146 and so yields false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyDefaults;
            MessageSink sweepViewModel;
            // With bit 0 set and defaults still valid, the caller's viewModel is kept (a pass that
            // skipped the body hands its restart no view model). Otherwise the default is obtained
            // from the current ViewModelStoreOwner.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid() && viewModel != null) {
                composer.skipToGroupEnd();
                // Clears bits 7 to 9 (0x380), leaving the initialText and navController bits that
                // later checks read.
                dirtyDefaults = dirty & ~0x380;
                sweepViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    // Without a ViewModelStoreOwner no default view model can be obtained, so the
                    // method reports the failure and leaves at once.
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ViewModelDefaults.factoryFor(owner, composer);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultExtras
                        ? ((HasDefaultExtras) owner).defaultExtras()
                        : EmptyExtras.INSTANCE;
                sweepViewModel = (MessageSink) ViewModels.obtain(ClassReferences.of(MessageSink.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            // uiState is read through this holder on each later access, so the effects and lambdas
            // below see the view model's current state rather than a snapshot.
            MutableStateHolder uiState = UtilHelpers.collectState(sweepViewModel.uiState, composer);
            ItemUtils.handleBack(0, 1, composer, false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            BackupRepository cardReader = (BackupRepository) composer.consume(CardReaderLocals.local);
            MutableStateHolder cardReaderState = UtilHelpers.collectState(cardReader.events(), composer);
            // Bits 1 to 3 hold initialText's flag. A value of 4 means it was reported changed, so
            // changedInstance is true only then and the WifRequest below is rebuilt from the new
            // text. A value of 2 leaves the remembered request in place.
            int i = dirtyDefaults & 0xE;
            boolean changedInstance = i == 4;
            // rememberedValue and updateRememberedValue work on positional slots, so every
            // remember block below must run in the same order on every composition. Inserting,
            // removing or making one conditional would hand later blocks the wrong stored object.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new WifRequest(initialText);
                composer.updateRememberedValue(rememberedValue);
            }

            WifRequest seedHolder = (WifRequest) rememberedValue;
            Activity activity;
            // activity stays null when the context is not an Activity, and the biometric-host and
            // MainActivity casts below then also yield null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }

            BiometricHost biometricHost;
            if (activity instanceof BiometricHost) {
                biometricHost = (BiometricHost) activity;
            } else {
                biometricHost = null;
            }

            boolean changedInstance4 = composer.changed(context);
            Object rememberedValue5 = composer.rememberedValue();
            // The adapter is looked up again only when the context changes.
            // NfcAdapter.getDefaultAdapter returns null on devices without NFC, and that null is
            // what gets remembered and passed on.
            if (changedInstance4 || rememberedValue5 == empty) {
                rememberedValue5 = NfcAdapter.getDefaultAdapter(context);
                composer.updateRememberedValue(rememberedValue5);
            }

            NfcAdapter nfcAdapter = (NfcAdapter) rememberedValue5;
            // From here each holder is created only when its slot is empty and has no key, so it
            // keeps its value across recompositions for as long as this group stays in the
            // composition.
            Object rememberedValue17 = composer.rememberedValue();
            if (rememberedValue17 == empty) {
                rememberedValue17 = AppLogger.stateOf(Defaults.emptyCounts);
                composer.updateRememberedValue(rememberedValue17);
            }

            MutableStateHolder _counts = (MutableStateHolder) rememberedValue17;
            Object rememberedValue18 = composer.rememberedValue();
            if (rememberedValue18 == empty) {
                rememberedValue18 = new MutableIntState(12);
                composer.updateRememberedValue(rememberedValue18);
            }

            MutableIntState isGeneratingAddresses = (MutableIntState) rememberedValue18;
            Object rememberedValue19 = composer.rememberedValue();
            if (rememberedValue19 == empty) {
                rememberedValue19 = AppLogger.stateOf("");
                composer.updateRememberedValue(rememberedValue19);
            }

            MutableStateHolder overrideCount = (MutableStateHolder) rememberedValue19;
            Object rememberedValue20 = composer.rememberedValue();
            if (rememberedValue20 == empty) {
                rememberedValue20 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue20);
            }

            MutableStateHolder expert = (MutableStateHolder) rememberedValue20;
            Object rememberedValue21 = composer.rememberedValue();
            if (rememberedValue21 == empty) {
                rememberedValue21 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue21);
            }

            MutableStateHolder balanceLoaded = (MutableStateHolder) rememberedValue21;
            Object rememberedValue22 = composer.rememberedValue();
            if (rememberedValue22 == empty) {
                rememberedValue22 = AppLogger.stateOf("");
                composer.updateRememberedValue(rememberedValue22);
            }

            MutableStateHolder exportPin = (MutableStateHolder) rememberedValue22;
            Object rememberedValue23 = composer.rememberedValue();
            if (rememberedValue23 == empty) {
                rememberedValue23 = AppLogger.stateOf(KeyFormat.SeedPhrase);
                composer.updateRememberedValue(rememberedValue23);
            }

            MutableStateHolder exportTab = (MutableStateHolder) rememberedValue23;
            Object rememberedValue36 = composer.rememberedValue();
            if (rememberedValue36 == empty) {
                rememberedValue36 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue36);
            }

            MutableStateHolder wordCountPopup = (MutableStateHolder) rememberedValue36;
            Object rememberedValue37 = composer.rememberedValue();
            if (rememberedValue37 == empty) {
                rememberedValue37 = AppLogger.stateOf(null);
                composer.updateRememberedValue(rememberedValue37);
            }

            MutableStateHolder memorySlot = (MutableStateHolder) rememberedValue37;
            Object rememberedValue38 = composer.rememberedValue();
            if (rememberedValue38 == empty) {
                rememberedValue38 = AppLogger.stateOf(null);
                composer.updateRememberedValue(rememberedValue38);
            }

            MutableStateHolder seedWarningPaidOnce = (MutableStateHolder) rememberedValue38;
            Object rememberedValue39 = composer.rememberedValue();
            if (rememberedValue39 == empty) {
                rememberedValue39 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue39);
            }

            MutableStateHolder low_stock = (MutableStateHolder) rememberedValue39;
            Object rememberedValue40 = composer.rememberedValue();
            if (rememberedValue40 == empty) {
                rememberedValue40 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue40);
            }

            MutableStateHolder feeFloorWarningPaid = (MutableStateHolder) rememberedValue40;
            Object rememberedValue41 = composer.rememberedValue();
            if (rememberedValue41 == empty) {
                rememberedValue41 = AppLogger.stateOf(null);
                composer.updateRememberedValue(rememberedValue41);
            }

            MutableStateHolder pendingBackAction = (MutableStateHolder) rememberedValue41;
            Object rememberedValue42 = composer.rememberedValue();
            if (rememberedValue42 == empty) {
                rememberedValue42 = AppLogger.stateOf(null);
                composer.updateRememberedValue(rememberedValue42);
            }

            MutableStateHolder backAction = (MutableStateHolder) rememberedValue42;
            Object rememberedValue43 = composer.rememberedValue();
            if (rememberedValue43 == empty) {
                rememberedValue43 = AppLogger.stateOf("");
                composer.updateRememberedValue(rememberedValue43);
            }

            MutableStateHolder maxFee = (MutableStateHolder) rememberedValue43;
            Object rememberedValue44 = composer.rememberedValue();
            if (rememberedValue44 == empty) {
                rememberedValue44 = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue44);
            }

            MutableStateHolder showCloseConfirm = (MutableStateHolder) rememberedValue44;
            Object rememberedValue45 = composer.rememberedValue();
            if (rememberedValue45 == empty) {
                rememberedValue45 = AppLogger.stateOf(null);
                composer.updateRememberedValue(rememberedValue45);
            }

            MutableStateHolder destroyChecked = (MutableStateHolder) rememberedValue45;
            Object rememberedValue46 = composer.rememberedValue();
            if (rememberedValue46 == empty) {
                // The screen starts on the Source step. The import task, both StepEffect instances
                // and the body and dialog lambdas all receive this same holder.
                rememberedValue46 = AppLogger.stateOf(SweepStep.Source);
                composer.updateRememberedValue(rememberedValue46);
            }

            MutableStateHolder sourceStep = (MutableStateHolder) rememberedValue46;
            Object rememberedValue47 = composer.rememberedValue();
            if (rememberedValue47 == empty) {
                // One busy flag, shared by reference with TagCallback and HostTask; sweepTag takes
                // such a flag as its scanning argument and claims it with compareAndSet.
                rememberedValue47 = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedValue47);
            }

            AtomicBoolean scanning = (AtomicBoolean) rememberedValue47;
            FileSelectionResult cardEvent = (FileSelectionResult) cardReaderState.getValue();
            // The import effect is keyed by the event's requestId, or by null when the reader has
            // produced no event.
            Long cardEventId = cardEvent != null ? Long.valueOf(cardEvent.requestId) : null;
            // The import task is rebuilt whenever any object it captures is reported changed, so
            // it does not keep an old reader, request, context or view model.
            boolean cardChanged = composer.changed(cardReaderState) | composer.changedInstance(cardReader)
                    | composer.changedInstance(seedHolder) | composer.changedInstance(context)
                    | composer.changedInstance(sweepViewModel);
            Object cardEffect = composer.rememberedValue();
            if (cardChanged || cardEffect == empty) {
                cardEffect = new ImportWifFileTask(cardReader, seedHolder, cardReaderState, context, sweepViewModel,
                        seedWarningPaidOnce, exportTab, exportPin, sourceStep, null);
                composer.updateRememberedValue(cardEffect);
            }

            Effects.launchOnKey((Function2) cardEffect, composer, cardEventId);
            boolean inputChanged = changedInstance | composer.changedInstance(sweepViewModel);
            Object inputEffect = composer.rememberedValue();
            if (inputChanged || inputEffect == empty) {
                // The task receives initialText and is keyed by it below. It is rebuilt when the
                // text flag or the view model instance changes.
                inputEffect = new ViewModelTask(sweepViewModel, initialText, null, 20);
                composer.updateRememberedValue(inputEffect);
            }

            Effects.launchOnKey((Function2) inputEffect, composer, initialText);
            Boolean lowStockValue = (Boolean) low_stock.getValue();
            Boolean feeFloorValue = ((Boolean) feeFloorWarningPaid.getValue()).booleanValue();
            char[] spendCodeValue = (char[]) destroyChecked.getValue();
            // Rebuilt when the activity, adapter, busy flag, state holder or view model changes,
            // so the callback closes over the current instances.
            boolean tagChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter)
                    | composer.changedInstance(scanning) | composer.changed(uiState)
                    | composer.changedInstance(sweepViewModel);
            Object it = composer.rememberedValue();
            if (tagChanged || it == empty) {
                it = new TagCallback(activity, nfcAdapter, low_stock, feeFloorWarningPaid, scanning, destroyChecked,
                        uiState, sweepViewModel, pendingBackAction, backAction, 1);
                composer.updateRememberedValue(it);
            }

            // Keyed by the low-stock flag, the fee-floor flag and the spend-code array. Java
            // arrays keep identity equals, so the array key differs only when a new array is
            // stored, not when the same array is overwritten in place.
            Effects.disposeOnKeysArray(new Object[] {lowStockValue, feeFloorValue, spendCodeValue}, (ActionFunction2) it, composer);
            boolean readerChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter);
            Object it2 = composer.rememberedValue();
            if (readerChanged || it2 == empty) {
                // Rebuilt only when the activity or adapter instance changes, and those same two
                // objects key the disposable effect.
                it2 = new ReaderCallback(activity, nfcAdapter, 1);
                composer.updateRememberedValue(it2);
            }

            Effects.disposeOnKeys2(activity, nfcAdapter, (ActionFunction2) it2, composer);
            MainActivity mainActivity;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }

            // The host effect reads the fee-floor flag and the spend code again as its own keys,
            // next to mainActivity, which is null whenever the activity is not a MainActivity.
            Boolean feeFloorState = (Boolean) feeFloorWarningPaid.getValue();
            char[] hostSpendCode = (char[]) destroyChecked.getValue();
            boolean hostChanged = composer.changedInstance(activity) | composer.changedInstance(mainActivity)
                    | composer.changedInstance(scanning) | composer.changed(uiState)
                    | composer.changedInstance(sweepViewModel);
            Object hostTask = composer.rememberedValue();
            if (hostChanged || hostTask == empty) {
                hostTask = new HostTask(activity, mainActivity, feeFloorWarningPaid, scanning, destroyChecked, uiState,
                        sweepViewModel, pendingBackAction, backAction, low_stock, null);
                composer.updateRememberedValue(hostTask);
            }

            Function2 hostBlock = (Function2) hostTask;
            int activityStability = 0; // MainActivity is an unstable parameter
            Effects.launchOnKeys3(mainActivity, feeFloorState, hostSpendCode, hostBlock, composer);
            String exitMessage = ((UiState) uiState.getValue()).broadcastTxid;
            // Bits 4 to 6 equal to 32 mean navController was reported changed, so a new
            // navController also rebuilds the exit effect.
            boolean exitChanged = composer.changed(uiState) | ((dirtyDefaults & 0x70) == 32);
            Object exitEffect = composer.rememberedValue();
            if (exitChanged || exitEffect == empty) {
                exitEffect = new ExitEffect(navController, uiState, sweepViewModel, 1);
                composer.updateRememberedValue(exitEffect);
            }

            // Keyed by broadcastTxid, so the exit effect is tied to the transaction id the state
            // currently holds.
            Effects.launchOnKey((Function2) exitEffect, composer, exitMessage);
            Boolean sourceReady = ((UiState) uiState.getValue()).seedValidated;
            boolean sourceChanged = composer.changed(uiState);
            Object result = composer.rememberedValue();
            if (sourceChanged || result == empty) {
                // The same StepEffect class is used in mode 1, keyed by seedValidated, and in mode
                // 2, keyed by destinationAddress. Both modes get uiState and sourceStep.
                result = new StepEffect(uiState, sourceStep, null, 1);
                composer.updateRememberedValue(result);
            }

            Effects.launchOnKey((Function2) result, composer, sourceReady);
            String destination = ((UiState) uiState.getValue()).destinationAddress;
            String destinationAddress = destination;
            boolean destinationChanged = composer.changed(uiState);
            Object destinationEffect = composer.rememberedValue();
            if (destinationChanged || destinationEffect == empty) {
                destinationEffect = new StepEffect(uiState, sourceStep, null, 2);
                composer.updateRememberedValue(destinationEffect);
            }

            Effects.launchOnKey((Function2) destinationEffect, composer, destinationAddress);
            // The top bar gets navController. The body lambda receives the view model, every
            // remembered holder, the NFC adapter, the card reader and initialText, so all state
            // the body uses lives in this function's slots.
            DescriptorKeyFactory.scaffold(null, ComposableUtils.composableLambda(-1063622003, new TopBarContent(navController, 16, (byte) 0), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableUtils.composableLambda(-1298843048,
                            new SweepContent(sweepViewModel, uiState, biometricHost, context, sourceStep, nfcAdapter, maxFee,
                                    backAction, showCloseConfirm, pendingBackAction, low_stock, feeFloorWarningPaid,
                                    destroyChecked, exportTab, memorySlot, seedWarningPaidOnce, _counts,
                                    isGeneratingAddresses, expert, overrideCount, balanceLoaded, exportPin, cardReader,
                                    initialText, wordCountPopup), composer), composer, 805306416, 509);
            // The export dialog's visibility follows wordCountPopup's current Boolean. The dialog
            // shares the export pin, tab and step holders with the body.
            Visibility.show((Boolean) wordCountPopup.getValue(), null, null, null, null,
                    ComposableUtils.composableLambda(1288386209,
                            new ExportDialogContent(sweepViewModel, exportPin, seedWarningPaidOnce, exportTab, sourceStep,
                                    wordCountPopup), composer), composer, 196608, 30);
            // Kept so the restart block below passes this instance back in.
            resolvedViewModel = sweepViewModel;
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's argument is forwarded unchanged to the restart block.
            resolvedViewModel = viewModel;
        }

        // endRestartGroup gives null when no restart scope is needed. Otherwise the block
        // re-invokes this screen with the same text, navController and $changed, and with the
        // resolved view model.
        RestartScope sf = composer.endRestartGroup();
        if (sf != null) {
            sf.updateBlock = new SweepScreenRecompose(initialText, navController, resolvedViewModel, $changed);
        }
    }

    /**
     * Plain casts of a holder's value; a holder containing another type throws ClassCastException
     * here.
     */
    public static final UiState unwrapState(ValueState state) {
        return (UiState) state.getValue();
    }

    public static final SweepStep unwrapStep(MutableStateHolder sourceStep) {
        return (SweepStep) sourceStep.getValue();
    }

    /**
     * Handles one NFC tag. In source mode it sweeps the card using the entered spend code and the
     * testnet flag from state; otherwise it only reads the card's info. Results and any exception
     * are posted to the UI thread through the given pending holders. Nothing is posted when
     * another scan already holds the flag.
     */
    public static final void sweepTag(AtomicBoolean scanning,
                                      MutableStateHolder spendCode,
                                      ValueState state,
                                      MessageSink viewModel,
                                      MutableStateHolder pendingSweepTag,
                                      MutableStateHolder pendingSerialHex,
                                      MutableStateHolder pendingTickerHex,
                                      MutableStateHolder pendingUsedFlag,
                                      Tag tag,
                                      Activity activity,
                                      boolean sourceMode) {
        // Only one caller at a time gets past this check. A tag arriving while scanning is true is
        // dropped without any UI update.
        if (!scanning.compareAndSet(false, true)) {
            return;
        }

        try {
            if (sourceMode) {
                char[] spendCode2 = (char[]) spendCode.getValue();
                // A null spend code raises IllegalStateException, which the catch below turns into
                // an error dispatch like any other failure.
                if (spendCode2 == null) {
                    throw new IllegalStateException("Enter the SATSCARD spend code before sweeping");
                }

                SweepRequest sweepResult;
                // The finally block runs even when sweepCard throws, so the code is overwritten on
                // both paths.
                try {
                    sweepResult = Helpers.sweepCard(tag, spendCode2, ((UiState) state.getValue()).isTestnet);
                } finally {
                    // wipe the spend code once the card has used it
                    Arrays.fill(spendCode2, 0, spendCode2.length, '0');
                }

                // Mode 3 of DispatchTask2 carries the sweep result together with the pending
                // holders and the spend-code holder.
                activity.runOnUiThread(new DispatchTask2(sweepResult, viewModel, pendingSweepTag, pendingSerialHex, pendingTickerHex, spendCode, 3));
            } else {
                // Outside source mode the tag is only read for its info, and no spend code is
                // involved.
                CardInfo info3 = TagReader.readInfo(tag);

                activity.runOnUiThread(new InfoUpdate(info3, pendingSweepTag, pendingSerialHex, pendingUsedFlag, viewModel));
            }
        } catch (Exception e) {
            // Mode 4 carries the exception. Before the return completes, the finally block still
            // runs, so the busy flag is cleared on failure too.
            activity.runOnUiThread(new DispatchTask2(e, pendingSweepTag, pendingSerialHex, pendingUsedFlag, pendingTickerHex, spendCode, 4));
            return;
        } finally {
            // Runs on every path past the guard, so the next tag can be processed even after an
            // exception.
            scanning.set(false);
        }
    }

    /**
     * Emits a row holding a "Step N of M: title" caption and a flow row of chips built by
     * StepChips for the given step.
     */
    public static final void StepIndicator(SweepStep step, Composer composer, int $changed) {
        composer.startRestartGroup(-437473455);
        // step enters the mask by its ordinal: 4 when changed, 2 when not. (dirty & 3) == 2,
        // meaning unchanged with bit 0 clear, is the only case passed to shouldExecute as false.
        int dirty = $changed | (composer.changedInt(step.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ImagePainter measurePolicy2 = ContentKt.rowLayout(Arrangements.spacedBy(8.0F), WindowBoundsMode.VCENTER_BIAS, composer, 6);
            int i10 = Long.hashCode(composer.compoundKeyHash);
            ComposeContext persistentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifier2 = ModifierFactory.materialize(composer, ComposeDefaults.INSTANCE);
            NodeFactory companion3 = NodeSetters.constructor;
            // A fresh composition creates the node from the factory, and a recomposition reuses
            // the existing one. Either way the setters that follow run, and composer.end(true)
            // closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(companion3);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy2);
            NodeUpdater.set(NodeSetters.setLocals, composer, persistentCompositionLocalMap2);
            Integer keyHash = i10;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer, modifier2);

            // ordinal is zero-based, so the first entry reads "Step 1 of M", where M is the number
            // of SweepStep entries. Ordinal 2 gives "Step 3 of M: " followed by the title.
            String label = "Step " + (step.ordinal() + 1) + " of " + SweepStep.entries.size() + ": " + step.title;
            TextStyle textStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).caption;

            TextComposables.Text(label, null, 0L, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);

            DeviceChecks.flowRow(null, Arrangements.spacedBy(6.0F), Arrangements.spacedBy(6.0F), null, 0, 0,
                    ComposableUtils.composableLambda(-2061307412, new StepChips(step, 8), composer), composer, 1573296, 57);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope sf = composer.endRestartGroup();
        if (sf != null) {
            sf.updateBlock = new StepIndicatorRecompose(step, $changed);
        }
    }

    /**
     * Walks root with visitors bound to a FilterSet, then reads that set's items and filter
     * functions to build a new list. Non-separator items are kept only if every filter returns
     * true. For example, take items S, A, S, S, B, S with A passing and B failing. The first S is
     * skipped and A is kept. The next S is kept, then the following S is skipped because the last
     * kept item is S. B is rejected and the final S is skipped the same way. That gives A, S, and
     * removing the trailing S leaves A.
     */
    public static final FilteredItems collectFiltered(NodeTree root) {
        FilterSet filters = new FilterSet();

        FunctionRef addFilterRef = new FunctionRef(1, filters, FilterSet.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 20);
        Visitor listener = new Visitor(filters, 1);
        Visitor visitor = new Visitor(listener, addFilterRef);
        // The traversal has to run before the loop, which reads filters.items and filters.filters
        // as the visitors left them.
        Traversal.visit(root, TraverseKey.instance, visitor);
        ItemList predicates = new ItemList();
        ItemList active = filters.items;
        Object[] objectArray = active.content;
        int length = active.size;
        Object none = null;

        // isActive stays true until the first non-separator item is reached. While it is true,
        // separators are skipped, which drops leading separators.
        boolean isActive = true;
        int index = 0;
        // Holds the last item added to the result. Rejected items leave it unchanged, so a
        // separator that follows a separator and then a rejected item still counts as a repeat.
        FilterItem lastRejected = null;
        Separator predicate2;

        // leading separators and repeated separators are skipped; other items must pass every filter
        while (true) {
            predicate2 = Separator.instance;
            if (index >= length) {
                break;
            }
            FilterItem predicate4 = (FilterItem) objectArray[index];
            handled: {
                if (!isActive || predicate4 != predicate2) {
                    rejected: {
                        if (predicate4 != predicate2 || lastRejected != predicate2) {
                            if (predicate4 != predicate2) {
                                ItemList checks = filters.filters;
                                Object[] objectArray3 = checks.content;
                                int length2 = checks.size;
                                for (int i2 = 0; i2 < length2; i2++) {
                                    // The first filter returning false rejects the item at once,
                                    // and later filters are not called for it.
                                    if (!(Boolean) ((ActionFunction2) objectArray3[i2]).invoke(predicate4)) {
                                        break rejected;
                                    }
                                }
                            }
                            predicates.add(predicate4);
                            isActive = false;
                            lastRejected = predicate4;
                            break handled;
                        }
                    }
                    isActive = false;
                }
            }
            index++;
        }

        // a trailing separator is dropped
        FilterItem last = (FilterItem) (!predicates.isEmpty() ? predicates.content[predicates.size - 1] : none);
        if (last == predicate2) {
            predicates.removeAt(predicates.size - 1);
        }

        // The list's view is created once and cached on the list, so later reads of
        // predicates.view reuse it.
        ListSnapshot nodes = predicates.view;
        if (nodes == null) {
            nodes = new ListSnapshot(predicates, 0);
            predicates.view = nodes;
        }

        return new FilteredItems(nodes);
    }

    /**
     * Recursively mirrors a vector group spec into render nodes. Each path spec becomes a
     * PathRenderNode, and each group spec becomes a GroupRenderNode whose own children are filled
     * first. Each node is inserted into parent at its position.
     */
    public static final void addVectorChildren(GroupRenderNode parent, VectorGroupSpec group) {
        var children = group.children;
        // i advances for every child, including kinds that are neither paths nor groups, so
        // insertAt receives the child's index in group.children rather than a count of inserted
        // nodes.
        int i = 0;
        for (var node : children) {
            if (node instanceof VectorPathSpec) {
                PathRenderNode builder = new PathRenderNode();
                VectorPathSpec path = (VectorPathSpec) node;
                builder.pathData = path.pathData;
                builder.pathDirty = true;
                // Every property write is followed by invalidate. Stroke, trim, matrix and clip
                // changes also raise their own dirty flag, so the matching derived data is marked
                // stale.
                builder.invalidate();
                int s2 = path.fillType;

                // The fill type is applied to the node's path object directly rather than stored
                // as a field.
                builder.path.setFillType(s2);

                builder.invalidate();
                builder.invalidate();
                builder.name = path.name;
                builder.invalidate();
                builder.fill = path.fill;
                builder.invalidate();
                builder.fillAlpha = path.fillAlpha;
                builder.invalidate();
                builder.stroke = path.stroke;
                builder.invalidate();
                builder.strokeAlpha = path.strokeAlpha;
                builder.strokeDirty = true;
                builder.invalidate();
                builder.strokeLineWidth = path.strokeLineWidth;
                builder.strokeDirty = true;
                builder.invalidate();
                builder.strokeLineCap = path.strokeLineCap;
                builder.strokeDirty = true;
                builder.invalidate();
                builder.strokeLineJoin = path.strokeLineJoin;
                builder.strokeDirty = true;
                builder.invalidate();
                builder.trimPathStart = path.trimPathStart;
                builder.trimDirty = true;
                builder.invalidate();
                builder.trimPathEnd = path.trimPathEnd;
                builder.trimDirty = true;
                builder.invalidate();
                builder.trimPathOffset = path.trimPathOffset;
                builder.trimDirty = true;
                builder.invalidate();

                parent.insertAt(i, builder);
            } else if (node instanceof VectorGroupSpec) {
                GroupRenderNode builder2 = new GroupRenderNode();
                VectorGroupSpec childGroup = (VectorGroupSpec) node;
                builder2.name = childGroup.name;
                builder2.invalidate();
                builder2.rotation = childGroup.rotation;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.scaleX = childGroup.scaleX;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.scaleY = childGroup.scaleY;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.translationX = childGroup.translationX;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.translationY = childGroup.translationY;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.pivotX = childGroup.pivotX;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.pivotY = childGroup.pivotY;
                builder2.matrixDirty = true;
                builder2.invalidate();
                builder2.clipPathData = childGroup.clipPathData;
                builder2.clipDirty = true;
                builder2.invalidate();
                // The child group is fully populated before it is attached to parent.
                addVectorChildren(builder2, childGroup);

                parent.insertAt(i, builder2);
            }
            i++;
        }
    }

    /**
     * Follows the coroutine suspend convention. When host.show suspends, it returns
     * COROUTINE_SUSPENDED, which is passed up so the caller suspends too; any other result is
     * replaced by Unit.
     */
    public static final Object dispatchPrompt(PromptHost host, String prompt, ContinuationRef completion) {
        Object result = host.show(prompt, new DefaultHandlers(28), completion);
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Finds the caret position for rawOffset as a packed pair of floats. It chooses the primary or
     * secondary horizontal from the bidi direction and clamps the point to the layout size.
     */
    public static final long packedCursorOffset(LayoutResult textLayout, int rawOffset, boolean preferPrevious, boolean layoutDirectionLtr) {
        ParagraphSet layoutResult = textLayout.paragraphs;
        long layoutSize = textLayout.size;
        int firstParagraphCurrent = layoutResult.lineForOffset(rawOffset);
        // An offset whose line index is not below lineCount returns a fixed packed constant
        // instead of a position.
        if (firstParagraphCurrent >= layoutResult.lineCount) {
            return 9205357640488583168L;
        }

        // The direction probe uses rawOffset when preferPrevious differs from layoutDirectionLtr,
        // otherwise rawOffset - 1 floored at 0. With both flags true, offset 5 probes 4 and offset
        // 0 probes 0. If that paragraph direction matches the bidi direction at rawOffset, the
        // primary horizontal is used; otherwise the secondary is used.
        boolean primary = textLayout.paragraphDirection(preferPrevious && !layoutDirectionLtr || !preferPrevious && layoutDirectionLtr
                ? rawOffset
                : Math.max(rawOffset - 1, 0)) == textLayout.bidiDirection(rawOffset);
        layoutResult.requireIndexInRange(rawOffset);
        int length = ((AnnotatedText) layoutResult.intrinsics.source).text.length();
        ArrayList infos = layoutResult.paragraphInfos;
        // An offset equal to the text length, one past the last character, maps to the last
        // paragraph. Other offsets are located by paragraphIndexOf.
        ParagraphSlot paragraph = (ParagraphSlot) infos.get(rawOffset == length ? infos.size() - 1 : Helpers.paragraphIndexOf(rawOffset, infos));
        ParagraphBody layout = paragraph.paragraph;
        int localOffset = paragraph.toLocalIndex(rawOffset);
        TextLineLayout lineLayout = layout.layout;

        // size packs the width in its high 32 bits and the height in its low 32, so x is clamped
        // to 0..width and y, the line's bottom, to 0..height.
        float x = MathUtils.clampFloat(primary
                ? lineLayout.primaryHorizontal(localOffset, false)
                : lineLayout.secondaryHorizontal(localOffset, false), 0.0F, (int) (layoutSize >> 32));
        float y = MathUtils.clampFloat(layoutResult.lineBottom(firstParagraphCurrent), 0.0F, (int) (layoutSize & 0xFFFFFFFFL));
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Returns the cached icon if present. Otherwise it builds the icon on a 24 by 24 viewport with
     * a solid black fill and stores it before returning.
     */
    public static final VectorImage getVpnKeyIcon() {
        VectorImage _vpnKey = vpnKeyIcon;
        if (_vpnKey != null) {
            return _vpnKey;
        }

        VectorImageBuilder vectorBuilder = new VectorImageBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFillType;
        SolidFill fillBrush = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder pathBuilder = new IconPathBuilder(0);
        // First closed subpath: a round head of radius 6 centred at (7, 12), joined to a bar
        // between y 10 and 14 that runs to x 23, with a block dropping to y 18 between x 17 and
        // 21.
        pathBuilder.moveTo(12.65f, 10.0f);
        pathBuilder.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
        pathBuilder.horizontalLineTo(17.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineTo(12.65f);
        pathBuilder.close();
        // Second closed subpath: a circle of radius 2 around (7, 12), inside the head.
        pathBuilder.moveTo(7.0f, 14.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.close();

        ArrayList pathData = pathBuilder.nodes;
        VectorImageBuilder.addPath(vectorBuilder, pathData, fillBrush);

        VectorImage built = vectorBuilder.build();
        vpnKeyIcon = built;
        return built;
    }

    /**
     * Returns a painter state held in one remembered slot and rebuilt whenever the image identity
     * or the screen density changes.
     */
    public static final VectorPainterState rememberVectorPainter(VectorImage image, Composer composer) {
        DensityInfo density = (DensityInfo) composer.consume(UiLocals.density);
        float identity = image.identity;
        float densityValue = density.density();
        long v = Float.floatToRawIntBits(identity);
        // The key packs identity's float bits into the high 32 bits and density's into the low 32,
        // so a change to either yields a different long.
        boolean changed = composer.changedLong(Float.floatToRawIntBits(densityValue) & 0xFFFFFFFFL | v << 32);

        Object painter = composer.rememberedValue();
        if (changed || painter == EmptyMarker.INSTANCE) {
            GroupRenderNode rootGroup = new GroupRenderNode();
            addVectorChildren(rootGroup, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.dpToPx(defaultWidth);
            float heightPx = density.dpToPx(defaultHeight);
            // Width and height are packed as float bits, width high and height low; that layout is
            // unpacked again when the viewport falls back to the pixel size.
            long packedValue = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL;
            float intrinsicGridSize = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // an unset viewport falls back to the pixel size
            float f3 = Float.isNaN(intrinsicGridSize) ? Float.intBitsToFloat((int) (packedValue >> 32)) : intrinsicGridSize;
            float gridSize = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)) : viewportHeight;
            long viewport = (long) Float.floatToRawIntBits(f3) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(gridSize);
            VectorPainterState painterState = new VectorPainterState(rootGroup);
            String vectorName = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // Any tint color other than 16 builds a TintFilter with the image's blend mode, while
            // 16 leaves the filter null.
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintBlendMode, tintColor) : null;
            boolean autoMirror = image.autoMirror;

            SizeValue sizeValue = new SizeValue(packedValue);
            painterState.size.setValue(sizeValue);
            painterState.mirror.setValue(autoMirror);

            VectorRender veilStack = painterState.vector;
            veilStack.colorFilter.setValue(tintFilter);
            veilStack.viewportSize.setValue(new SizeValue(viewport));
            veilStack.name = vectorName;
            // Only a newly built state is stored. Unchanged keys return the one already
            // remembered.
            composer.updateRememberedValue(painterState);
            painter = painterState;
        }

        return (VectorPainterState) painter;
    }

    /**
     * Converts the long's bits, read as unsigned, to a double. value >>> 11 is at most 53 bits, so
     * it converts exactly, and multiplying by 2048 is exact, so adding the low 11 bits rounds only
     * once. For -1L that is (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to 2^64.
     */
    public static final double unsignedToDouble(long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7FFL);
    }

    /**
     * Formats value as unsigned in the given radix. For a negative value the unsigned number is
     * halved with >>> 1, divided and doubled, giving a quotient at most one below the true one,
     * and the remainder test corrects it. For radix 10 and -1L (2^64 - 1), the quotient is
     * 1844674407370955160 with remainder 15. That is corrected to 1844674407370955161 and 5, then
     * joined as 18446744073709551615.
     */
    public static final String toUnsignedString(int radix, long value) {
        if (value >= 0L) {
            ButtonRow.checkRadix(radix);
            String safeString = Long.toString(value, radix);
            return safeString;
        }

        long divisor = radix;
        long quotient = (value >>> 1) / divisor << 1;
        // The multiplication and subtraction wrap modulo 2^64, so rem is the exact remainder of
        // the estimate, between 0 and 2 * radix - 1, and fits a signed comparison.
        long rem = value - quotient * divisor;
        if (rem >= divisor) {
            rem -= divisor;
            quotient += 1L;
        }

        ButtonRow.checkRadix(radix);
        String safeString2 = Long.toString(quotient, radix);
        ButtonRow.checkRadix(radix);
        String safeString3 = Long.toString(rem, radix);
        // After the correction rem is below radix, so it is exactly one digit and plain
        // concatenation gives the right string.
        return safeString2.concat(safeString3);
    }

    /**
     * Joins values with '+'. The separator is added only when the builder already has text, so
     * appending "a" and then "b" to an empty builder gives "a+b".
     */
    public static final void appendPlus(StringBuilder builder, String value) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(value);
    }
}
