/*
 * Packs many small callbacks into one class: tag picks a branch of invoke, and first and second
 * hold the two values that branch captured, cast back to the types it expects. invoke takes one
 * argument, runs the chosen branch and mostly returns UnitValue.INSTANCE, though some branches
 * return a disposable or a newly built object. The branches cover registry and listener
 * registration, layout and drawing steps, a navigation check, worker shutdown, a database insert,
 * the send screen's amount and QR handling, and resuming waiting continuations. All three fields
 * are final, so an instance's own state never changes; the branches change only the captured
 * objects and the argument.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;
import net.tordario.wallet.ui.PortraitCaptureActivity;

public final class ActionFunction implements ActionFunction2 {

    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int tag;
    /**
     * The real type of this value and of second depends on tag and is cast inside each branch, so
     * a tag paired with values of the wrong types fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds a tag-4 instance that lays out text with the given options over the given range; the
     * layouter argument is not stored.
     */
    public ActionFunction(ParagraphLayouter layouter, DefaultOptionsFactory options, ParagraphStyleRef range) {
        this.tag = 4;
        this.first = options;
        this.second = range;
    }

    /**
     * The caller must pair tag with values of the types that branch casts first and second to.
     */
    public ActionFunction(int tag, Object obj, Object obj2) {
        this.tag = tag;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.tag) {
            case 0: {
                // Marks the key as active in the registry before returning a tag-4
                // DisposableResult that holds the registry and key.
                KeyedRegistry registry = (KeyedRegistry) this.first;
                Object key = this.second;
                registry.activeKeys.add(key);
                return new DisposableResult(4, registry, key);
            }
            case 1:
                // Builds a new KeyedRegistry from the captured owner and callback, with the input
                // as its map.
                return new KeyedRegistry((RegistryOwner) this.first, (Map) input, (RegistryCallback) this.second);
            case 2: {
                ScanContext scanContext = (ScanContext) this.first;
                ScanUseCase useCase = (ScanUseCase) this.second;
                LayerParams layerParams = (LayerParams) input;
                float density = ((DensityValue) scanContext.state.value).density();
                long j = layerParams.rawBits;
                float intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
                // The low 32 bits of rawBits are read as a float; the update runs only when it and
                // the density are real numbers and that float is not zero, since it is the divisor
                // below. Example: density 2 and a float of 4 give a scale of (2 + 4) / 4 = 1.5,
                // paired with 0.5.
                if (!Float.isNaN(density) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    // Width and height are recomputed from the use case's current float value
                    // before the scale is set.
                    float floatValue = ((Number) useCase.value()).floatValue();
                    layerParams.setWidth(GeometryUtils.computeX(layerParams, floatValue));
                    layerParams.setHeight(GeometryUtils.computeY(layerParams, floatValue));
                    layerParams.setScale(FingerprintRenderer.packFloatPair(0.5f, (density + intBitsToFloat) / intBitsToFloat));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                String phrase = (String) this.first;
                Action cb = (Action) this.second;
                Sink listener = (Sink) input;
                // Fills the sink with the float key set to 1, the phrase as its text and a click
                // action that wraps cb in a tag-5 CallbackAction.
                listener.put(BoolKeys.floatKey, 1.0f);
                Keys.applyText(listener, phrase);
                CallbackAction action = new CallbackAction(5, cb);
                listener.put(Actions.onClick, new StyleBinding(null, action));
                return UnitValue.INSTANCE;
            }
            case 4: {
                TextLayoutHolder spanResult = (TextLayoutHolder) input;
                // Lays out the holder's whole text, from offset 0 to its length, with the captured
                // options and range.
                ParagraphLayouter.layout((DefaultOptionsFactory) this.first, (ParagraphStyleRef) this.second, spanResult, 0, spanResult.layoutInput.text.length());
                return UnitValue.INSTANCE;
            }
            case 5: {
                ResultCollector collector = (ResultCollector) this.first;
                SuspendCallback callback = (SuspendCallback) this.second;
                // Queues the callback together with this input as a pending entry on the
                // collector.
                collector.entries.add(new PendingEntry(callback, input));
                return UnitValue.INSTANCE;
            }
            case 6: {
                Set set = (Set) this.first;
                ResultCollector collector = (ResultCollector) this.second;
                // Only inputs found in the captured set are dispatched; the store lookup may give
                // nothing, a single callback or a GroupedConsumer holding several, and each
                // callback found goes to the collector's consumer.
                if (set.contains(input)) {
                    HashStore hashStore = collector.store;
                    GroupedConsumer consumer = collector.consumer;
                    Object objLookup = hashStore.lookup(input);
                    if (objLookup != null) {
                        if (objLookup instanceof GroupedConsumer) {
                            GroupedConsumer hashCollection = (GroupedConsumer) objLookup;
                            Object[] elements = hashCollection.elements;
                            long[] jArr = hashCollection.metadata;
                            // Every metadata word except the array's last one is visited; iLength
                            // is the index of the final word visited, and a result below 0 means
                            // there is nothing to scan.
                            int iLength = jArr.length - 2;
                            if (iLength >= 0) {
                                for (int i = 0; i < iLength + 1; i++) {
                                    long j2 = jArr[i];
                                    // A word that passes this mask test is skipped whole;
                                    // otherwise its eight bytes are checked from the low byte up,
                                    // and a byte below 128 marks a filled slot whose element sits
                                    // at index i times 8 plus the byte position.
                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 for each word before the last visited one and 7
                                        // for that last one: for i below iLength the difference is
                                        // negative, its complement is non-negative and the shift
                                        // gives 0, while for i equal to iLength the complement of
                                        // 0 is -1 and the shift gives 1.
                                        int i2 = 8 - ((~(i - iLength)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((j2 & 255) < 128) {
                                                consumer.accept((SuspendCallback) elements[(i << 3) + i3]);
                                            }
                                            j2 >>= 8;
                                        }
                                        // A count other than 8 means the last visited word has
                                        // just been scanned, so the loop stops there.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                }
                                return UnitValue.INSTANCE;
                            }
                            return UnitValue.INSTANCE;
                        }
                        // A single callback stored directly is passed on without any iteration.
                        consumer.accept((SuspendCallback) objLookup);
                        return UnitValue.INSTANCE;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                NavDestination navDestination = (NavDestination) this.first;
                RouteController navController = ((CoroutineScope2) this.second).controller;
                RouteBuilder rec = (RouteBuilder) input;
                rec.getClass();
                RouteHolder routeHolder = rec.holder;
                // The holder's start and end are cleared before any check, so they are reset even
                // when the destination is not a graph.
                routeHolder.start = 0;
                routeHolder.end = 0;
                // For a graph, scans its distinct entries for one equal to the parent of the
                // controller's top destination; finding one leaves the builder otherwise
                // untouched.
                if (navDestination instanceof RouteGraph) {
                    int id = NavDestination.defaultId;
                    Iterator it = DeviceSender.distinctState(navDestination).iterator();
                    NavDestination current;
                    NavDestination top;
                    do {
                        // When no entry matches, the builder is pointed at the last destination in
                        // the sequence generated from the controller's graph and marked complete
                        // instead of pending; an empty sequence fails instead.
                        if (!it.hasNext()) {
                            int destination = RouteGraph.EMPTY_ID;
                            Iterator graphIterator = SequenceUtils.generateSequence(navController.getGraph(), new DispatchFunction(3)).iterator();
                            if (graphIterator.hasNext()) {
                                Object next = graphIterator.next();
                                // Drains the iterator so that next ends up holding the final
                                // element.
                                while (graphIterator.hasNext()) {
                                    next = graphIterator.next();
                                }
                                rec.recycle(((NavDestination) next).id);
                                rec.pending = false;
                                rec.complete = true;
                                break;
                            }
                            InternalKt.fail("Sequence is empty.");
                            return null;
                        }
                        current = (NavDestination) it.next();
                        top = navController.peek();
                    } while (!ComposableDefaults.equalsNullSafe(current, top != null ? top.parent : null));
                }
                return UnitValue.INSTANCE;
            }
            case 8:
                // Returns a tag-5 DisposableResult over the captured state and value without doing
                // anything else.
                return new DisposableResult(5, (LongStateValue) this.first, this.second);
            case 9: {
                CoroutineScope2 scope = (CoroutineScope2) this.first;
                ProviderHolder3 navControllerManager = (ProviderHolder3) this.second;
                scope.getClass();
                navControllerManager.getClass();
                RouteController navController2 = scope.controller;
                NavListener listener2 = navController2.navListener;
                // A swap happens only for a different provider holder: the listener is detached
                // from the old holder's provider, when there is one, before the new holder is
                // stored and the listener attached to its provider.
                if (!navControllerManager.equals(navController2.providerHolder)) {
                    ProviderHolder3 navControllerManager2 = (ProviderHolder3) navController2.providerHolder;
                    if (navControllerManager2 != null) {
                        NavProvider provider = navControllerManager2.getProvider();
                        if (provider != null) {
                            provider.detach(listener2);
                        }
                    }
                    navController2.providerHolder = navControllerManager;
                    navControllerManager.getProvider().attach(listener2);
                }
                return new NoOpDisposable(8);
            }
            case 10: {
                FixedSizeLayoutNode node = (FixedSizeLayoutNode) this.first;
                MeasuredBox box = (MeasuredBox) this.second;
                PlacementScope canvas = (PlacementScope) input;
                // The content slot gives a packed size with x in the high 32 bits and y in the low
                // 32; for example a packed value of (10 << 32) | 20 places the box at offset 10,
                // 20.
                long packed = ((PackedSize) node.contentSlot.invoke(canvas)).packedValue;
                // Enabled nodes use the plain offset placement; disabled ones go through the full
                // placement call with a null argument.
                if (node.enabled) {
                    PlacementScope.placeOffset(canvas, box, (int) (packed >> 32), (int) (packed & 4294967295L));
                } else {
                    PlacementScope.placeOffsetFull(canvas, box, (int) (packed >> 32), (int) (packed & 4294967295L), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                OffsetNode paddingSpec = (OffsetNode) this.first;
                MeasuredBox box = (MeasuredBox) this.second;
                PlacementScope canvas = (PlacementScope) input;
                boolean isSymmetric = paddingSpec.isSymmetric;
                float f = paddingSpec.startValue;
                // Both paths convert the start and end values to pixels; symmetric specs place
                // through placeSymmetric, others through placeCentered with a last argument of 0.
                if (isSymmetric) {
                    PlacementScope.placeSymmetric(canvas, box, canvas.toPx(f), canvas.toPx(paddingSpec.endValue));
                } else {
                    canvas.placeCentered(box, canvas.toPx(f), canvas.toPx(paddingSpec.endValue), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                ProviderHolder3 providerHolder = (ProviderHolder3) this.first;
                ListenerTarget target = (ListenerTarget) this.second;
                // Wraps the target in a NavListener, attaches it to the holder's provider and
                // returns a tag-6 DisposableResult holding the holder and listener.
                NavListener listener = new NavListener(target, 2);
                providerHolder.getProvider().attach(listener);
                return new DisposableResult(6, providerHolder, listener);
            }
            case 13: {
                PhoneSignerSession session = (PhoneSignerSession) this.first;
                PendingSignature pending = (PendingSignature) this.second;
                String message = (String) input;
                // Throws on a null message before the session is touched.
                message.getClass();
                // Resets the pending signing task first, then stores an error made of the failure
                // prefix and the message.
                session.resetTask(pending);
                session.setError("Authentication failed: " + message);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ActivityBackDispatch dispatch = (ActivityBackDispatch) this.first;
                BackCallback callback = (BackCallback) this.second;
                // Adds the callback to the dispatcher and returns a tag-7 DisposableResult over
                // both.
                dispatch.addCallback(callback);
                return new DisposableResult(7, dispatch, callback);
            }
            case 15: {
                LongStateValue colorState = (LongStateValue) this.first;
                LongStateValue offsetState = (LongStateValue) this.second;
                PaintScope scope = (PaintScope) input;
                // A 2-unit stroke width in pixels; each rectangle's x position is reduced by half
                // of it.
                float fPx = scope.toPx(2.0f);
                PaintScope.drawRect(scope, ((ColorConstants) colorState.getValue()).packed, scope.toPx(ChannelSender.indicatorWidth / 2.0f) - (fPx / 2.0f), 0L, new StrokeStyle(fPx, 0.0f, 0, 0, 30), 108);
                // The second rectangle, at the animated offset, is drawn only while that offset
                // compares greater than 0.
                if (AnimationValue.compare(((AnimationValue) offsetState.getValue()).value, 0.0f) > 0) {
                    PaintScope.drawRect(scope, ((ColorConstants) colorState.getValue()).packed, scope.toPx(((AnimationValue) offsetState.getValue()).value) - (fPx / 2.0f), 0L, DefaultStroke.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ActionFunction2 sink = (ActionFunction2) this.first;
                GroupedConsumer group = (GroupedConsumer) this.second;
                // The sink always receives the input first; the group receives it too only when
                // one was captured.
                sink.invoke(input);
                if (group != null) {
                    group.accept(input);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ShutdownHandler worker = (ShutdownHandler) this.first;
                Throwable workerError = (Throwable) this.second;
                Throwable cause = (Throwable) input;
                synchronized (worker.lock) {
                    // When both the worker error and the completion cause exist, the cause is
                    // attached to the worker error as suppressed, except that a cancellation cause
                    // is dropped.
                    if (!(workerError == null || cause == null)) {
                        if (cause instanceof CancellationException) {
                            cause = null;
                        }
                        if (cause != null) {
                            DescriptorKeyFactory.addSuppressed(workerError, cause);
                        }
                    }
                    if (workerError == null) {
                        workerError = null;
                    }
                    // Error and ShutDown state are written inside the same lock block, so code
                    // holding the worker lock sees both together.
                    worker.error = workerError;
                    MutableStateFlow stateCell = worker.state;
                    WorkerState state = WorkerState.ShutDown;
                    stateCell.getClass();
                    stateCell.setValue(state);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                SavedSignerDao dao = (SavedSignerDao) this.first;
                SavedSignerEntity signer = (SavedSignerEntity) this.second;
                DatabaseSession session = (DatabaseSession) input;
                session.getClass();
                // Inserts the signer through the dao's insert adapter within the given database
                // session, which must not be null.
                dao.insertAdapter.insert(session, signer);
                return UnitValue.INSTANCE;
            }
            case 19: {
                StateCell stateCell = (StateCell) this.first;
                ValueHolder stateUnitV = (ValueHolder) this.second;
                ValueHolder stateUnitV2 = (ValueHolder) input;
                // Publishes the captured value and the input together as one DescriptorPair in the
                // cell's state.
                stateCell.state.setValue(new DescriptorPair(stateUnitV, stateUnitV2));
                return UnitValue.INSTANCE;
            }
            case 20: {
                DragDispatcher dispatcher = (DragDispatcher) this.first;
                MutatorQueue queue = (MutatorQueue) this.second;
                DragDelta event = (DragDelta) input;
                // Reversed deltas flip sign: the position is packed onto the queue's axis, with
                // one form for Horizontal and another for any other orientation, then scaled by -1
                // or 1 before being applied.
                float f2 = event.reversed ? -1.0f : 1.0f;
                long j3 = event.position;
                dispatcher.apply(1, PackedFloats.scale(queue.orientation == Orientation2.Horizontal ? PackedFloats.pack(j3, 0.0f, 1) : PackedFloats.pack(j3, 0.0f, 2), f2));
                return UnitValue.INSTANCE;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SuspendTask task = (SuspendTask) this.second;
                StyledText command = (StyledText) input;
                // UNDISPATCHED starts the task with the command on the calling thread, running
                // until its first suspension before the scope's dispatcher takes over.
                CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, new WalletTaskContinuation(task, command, null, 18), 1);
                return UnitValue.INSTANCE;
            }
            case 22: {
                SelectionManager session = (SelectionManager) this.first;
                ActionFunction2 onDispose = (ActionFunction2) this.second;
                ParagraphStyleRef range = (ParagraphStyleRef) input;
                // Attaches the range to the session before handing the same range to the callback.
                session.attach(range);
                onDispose.invoke(range);
                return UnitValue.INSTANCE;
            }
            case 23: {
                SelectionManager session = (SelectionManager) this.first;
                Context context = (Context) this.second;
                ActionModeHost menuHandle = (ActionModeHost) input;
                // The handle is prepared once before items are added and once more after the menu
                // has changed.
                menuHandle.prepare();
                MenuHolder menu = menuHandle.menu;
                boolean enabled = session.isEnabled();
                MapStateAction copyAction = new MapStateAction(session, 5);
                Resources resources = context.getResources();
                AutoCloseLambda copyLambda = new AutoCloseLambda(copyAction, null, 0);
                // A Copy item with the platform copy label and icon is added only when the session
                // reports itself enabled.
                if (enabled) {
                    Object copyId = NetworkKindMapper.copyId;
                    String string = resources.getString(android.R.string.copy);
                    menu.add(new MenuItemSpec(copyId, string, android.R.attr.actionModeCopyDrawable, copyLambda));
                }
                TimestampCounter counter = session.counter;
                ArrayList matches = counter.sortedEntries(session.currentValue());
                // true when every non-empty match has a range spanning its whole text
                boolean allCovered;
                check: {
                    // An empty match list, or one whose matches all have empty text, leaves
                    // allCovered true and hides Select All, and a missing range counts as
                    // uncovered. Example: a 12-character match whose range runs from 3 to 12 spans
                    // 9, so the item is shown.
                    if (!matches.isEmpty()) {
                        int size = matches.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ParagraphEntry match = (ParagraphEntry) matches.get(i4);
                            AnnotatedString matchText = match.text();
                            if (matchText.length() != 0) {
                                ParagraphStyleRef range = (ParagraphStyleRef) counter.selectionMap().get(match.id);
                                if (range == null || Math.abs(range.start.offset - range.end.offset) != matchText.length()) {
                                    allCovered = false;
                                    break check;
                                }
                            }
                        }
                    }
                    allCovered = true;
                }
                MapStateAction selectAllAction = new MapStateAction(session, 6);
                MapStateAction selectAllDone = new MapStateAction(session, 7);
                Resources resources1 = context.getResources();
                AutoCloseLambda selectAllLambda = new AutoCloseLambda(selectAllDone, selectAllAction, 0);
                if (!allCovered) {
                    Object selectAllId = NetworkKindMapper.selectAllId;
                    String string = resources1.getString(android.R.string.selectAll);
                    menu.add(new MenuItemSpec(selectAllId, string, android.R.attr.actionModeSelectAllDrawable, selectAllLambda));
                }
                menuHandle.prepare();
                return UnitValue.INSTANCE;
            }
            case 24: {
                SendViewModel viewModel = (SendViewModel) this.first;
                Action onBack = (Action) this.second;
                String address = ((QrScanResult) input).contents;
                // A scan with no contents is ignored; otherwise the address is stored and onBack
                // runs.
                if (address != null) {
                    viewModel.setAddress(address);
                    onBack.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                PermissionRequester scanQrCodeLauncher = (PermissionRequester) this.first;
                SendViewModel viewModel = (SendViewModel) this.second;
                boolean granted = ((Boolean) input).booleanValue();
                // With permission, launches a QR-only scan in the portrait capture activity with a
                // prompt, beeping off and orientation locked; without it, only an error message is
                // set.
                if (granted) {
                    QrScanOptions options = new QrScanOptions();
                    HashMap map = options.hints;
                    options.formats = Arrays.asList(new String[]{"QR_CODE"});
                    map.put("PROMPT_MESSAGE", "Scan Bitcoin address QR code");
                    map.put("BEEP_ENABLED", Boolean.FALSE);
                    map.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                    options.captureActivity = PortraitCaptureActivity.class;
                    scanQrCodeLauncher.launch(options);
                } else {
                    viewModel.setError("Camera permission required to scan QR codes");
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                SendViewModel viewModel = (SendViewModel) this.first;
                LongStateValue state = (LongStateValue) this.second;
                String amountText = (String) input;
                amountText.getClass();
                // Input is ignored while sendMax is on; in SATS mode the text goes straight to
                // updateAmount, and in any other unit it is stored raw and converted here.
                if (!((SendUiState) state.getValue()).sendMax) {
                    if (((SendUiState) state.getValue()).amountUnit == BitcoinUnit.SATS) {
                        viewModel.updateAmount(amountText);
                    } else {
                        // Each attempt rebuilds the state from the value it expects and retries
                        // compareAndSet until it wins, so a concurrent update is not overwritten.
                        MutableStateFlow stateFlow = viewModel.uiState;
                        // The unit and price used for conversion come from this snapshot, taken
                        // before either update.
                        SendUiState current = (SendUiState) stateFlow.getValue();
                        Object expected;
                        while (!stateFlow.compareAndSet(expected = stateFlow.getValue(),
                                SendUiState.copy(SendUiState.copy((SendUiState) expected, null, false, false, null, null, null, amountText, null, null,
                                false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null,
                                false, null, null, null, false, null, null, false, null, null, null, null, null,
                                false, -65601, 63), null, false, false, null, null, null, null, null, null, false,
                                null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false,
                                null, null, null, false, null, null, false, null, null, null, null, null, false,
                                -31745, 63))) {
                        }
                        Long converted = null;
                        // The unit's ordinal picks the conversion: 0 parses a whole number, 1
                        // reads a decimal amount and 2 a dollar amount; any failed parse leaves
                        // converted null.
                        int ordinal = current.amountUnit.ordinal();
                        if (ordinal == 0) {
                            converted = LongParser.toLongOrNull(amountText);
                        } else if (ordinal == 1) {
                            BigDecimal bigDecimal;
                            try {
                                bigDecimal = FloatParser.isValid(amountText) ? new BigDecimal(amountText) : null;
                            } catch (NumberFormatException unused) {
                                bigDecimal = null;
                            }
                            if (bigDecimal != null) {
                                Object sats;
                                try {
                                    BigDecimal normalized = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
                                    // Negative values and values with more than 8 decimal places
                                    // are rejected, and the caught failure becomes null. Example:
                                    // 0.015 strips to scale 3, and moving the point 8 places gives
                                    // 1500000, while 0.000000001 has scale 9 and yields null.
                                    if (normalized.signum() < 0 || normalized.scale() > 8) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    sats = normalized.movePointRight(8).longValueExact();
                                } catch (Throwable th) {
                                    sats = new Failure(th);
                                }
                                converted = (Long) (sats instanceof Failure ? null : sats);
                            }
                        } else if (ordinal == 2) {
                            Number number = FloatParser.parse(amountText);
                            if (number != null) {
                                double usdInput = number.doubleValue();
                                Number btcPrice = current.btcPriceUsd;
                                if (btcPrice != null) {
                                    // Divides the dollar input by the price and scales by 10^8,
                                    // truncating toward zero; 50 at a price of 100000 gives 0.0005
                                    // times 10^8, that is 50000. A null price or unparsable text
                                    // leaves converted null.
                                    converted = (long) (usdInput / btcPrice.doubleValue() * 1E08);
                                }
                            }
                        } else {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        Object previous;
                        String displayed;
                        do {
                            previous = stateFlow.getValue();
                            // The converted number is stored as text, or the raw input when
                            // conversion failed, again retrying compareAndSet until it succeeds.
                            displayed = converted != null ? String.valueOf(converted.longValue()) : amountText;
                        } while (!stateFlow.compareAndSet(previous,
                                SendUiState.copy(SendUiState.copy((SendUiState) previous, null, false, false, null, null, displayed, null, null, null, false, null,
                                null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null,
                                null, null, false, null, null, false, null, null, null, null, null, false, -33, 63),
                                null, false, false, null, null, null, null, null, null, false, null, null, null,
                                false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null,
                                false, null, null, false, null, null, null, null, null, false, -31745, 63)));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                Action onOpen = (Action) this.first;
                ActionFunction2 onAddressDetected = (ActionFunction2) this.second;
                String address = (String) input;
                address.getClass();
                // Runs onOpen before handing the non-null address to onAddressDetected.
                onOpen.invoke();
                onAddressDetected.invoke(address);
                return UnitValue.INSTANCE;
            }
            case 28: {
                SignerController signerController = (SignerController) this.first;
                MutableStateHolder isProcessing = (MutableStateHolder) this.second;
                String psbtBase64 = (String) input;
                psbtBase64.getClass();
                // Starts signing the PSBT text with both extra arguments null, then clears the
                // processing flag at once.
                signerController.start(psbtBase64, null, null);
                isProcessing.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            default: {
                List list = (List) this.first;
                CameraController registry = (CameraController) this.second;
                Throwable error = (Throwable) input;
                // Resumes each waiting continuation with the error as a failure, or with Unit when
                // the error is null, and only after that removes them all from the controller's
                // callbacks under its lock.
                if (error != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((CancellableContinuation) iterator.next()).resumeWith(ResultKt.failureOf(error));
                    }
                } else {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((CancellableContinuation) iterator.next()).resumeWith(UnitValue.INSTANCE);
                    }
                }
                synchronized (registry.lock) {
                    registry.callbacks.removeAll(list);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
