/*
 * Implements a one-argument function whose behaviour depends on kind, casting the two captured
 * objects, primary and secondary, to the types that case needs. The cases cover child placement
 * from a lookup map, outline drawing, tracking of a scaled size, database inserts, registrations
 * that return a disposal object, thread-aware action dispatch, consuming an accumulated delta,
 * removing a job under a lock, and building a UTXO list. Case 2 builds a kind 1 instance for
 * drawing and case 9 a kind 12 instance for dispatch, so some cases are created only by others.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import net.tordario.wallet.data.local.entity.TransactionLabelEntity;
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.data.local.entity.WalletKeystoreMetadataEntity;

public final class MultiActionFunction implements ActionFunction2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Always kind 3: stateEntry supplies the scale and mutableState2 the scaled size; owner is not
     * stored.
     */
    public MultiActionFunction(TransformState owner, StateEntry stateEntry, MutableState2 mutableState2) {
        this.kind = 3;
        this.primary = stateEntry;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacedNode placedNode = null;
        // Any kind outside 0 to 19 runs the default view-attach branch.
        switch (this.kind) {
            case 0: {
                HashMap map = (HashMap) this.primary;
                NodeConstraints constraints = (NodeConstraints) this.secondary;
                ChildNode childNode = (ChildNode) obj;
                Object entry = map.get(childNode);
                // Children missing from the map go to Errors.illegalState instead of being placed.
                if (entry != null) {
                    DescriptorPair pair = (DescriptorPair) entry;
                    placedNode = childNode.place(constraints, pair.first, pair.second);
                } else {
                    Errors.illegalState("Required value was null.");
                }
                return placedNode;
            }
            case 1: {
                ShapePath shapePath = (ShapePath) this.primary;
                ColorFactory colorFactory = (ColorFactory) this.secondary;
                CoroutineDelayKt.drawOutline((DrawScope) obj, shapePath, ((ColorValue) colorFactory.colorRef.get()).value);
                return Unit.INSTANCE;
            }
            case 2: {
                ShapeProvider shapeProvider = (ShapeProvider) this.primary;
                ColorFactory colorFactory = (ColorFactory) this.secondary;
                DrawCacheScope drawCacheScope = (DrawCacheScope) obj;
                // Builds the outline path from the cache's size and layout direction, then passes
                // it to a kind 1 function that draws it with the colour read at draw time.
                ShapePath shapePath = shapeProvider.createPath(drawCacheScope.cacheParams.getSize(), drawCacheScope.cacheParams.getLayoutDirection(), drawCacheScope);
                MultiActionFunction drawer = new MultiActionFunction(1, shapePath, colorFactory);
                return drawCacheScope.onDraw(new DrawBlock(drawer, 8));
            }
            case 3: {
                LongStateValue scaleState = (LongStateValue) this.primary;
                MutableState2 mutableState2 = (MutableState2) this.secondary;
                PackedSize packedSize = (PackedSize) obj;
                float fFloatValue = ((Number) scaleState.getValue()).floatValue();
                // The packed value holds width float bits in the high 32 bits and height in the
                // low 32; a 100x50 size with scale 2 gives 200x100.
                float width = Float.intBitsToFloat((int) (packedSize.packedValue >> 32)) * fFloatValue;
                float height = Float.intBitsToFloat((int) (packedSize.packedValue & 0xffffffffL)) * fFloatValue;
                // Writes only when either dimension changed, so an unchanged size triggers no
                // state update.
                if (Float.intBitsToFloat((int) (((PackedSize) mutableState2.getValue()).packedValue >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) mutableState2.getValue()).packedValue & 0xffffffffL)) != height) {
                    long widthBits = Float.floatToRawIntBits(width);
                    // Repacks height into the low 32 bits after masking, so its sign bit cannot
                    // spill into the width bits.
                    long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    mutableState2.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
            case 4:
                return new DisposeCallback(8, (MutableState2) this.primary, (EventEmitter) this.secondary);
            case 5: {
                EntityDao entityDao = (EntityDao) this.primary;
                Iterable transactions = (List) this.secondary;
                DatabaseSession databaseSession = (DatabaseSession) obj;
                InsertStatementAdapter insertAdapter = entityDao.insertAdapter;
                // A null list inserts nothing; null items inside the list are skipped.
                if (transactions != null) {
                    // INSERT OR REPLACE makes a row with an existing key replace the old one
                    // instead of failing.
                    SqliteStatement statement = databaseSession.compileStatement("INSERT OR REPLACE INTO `transactions` (`txid`,`walletId`,`amountSat`,`feeSat`,`timestampEpochMs`,`confirmations`,`direction`,`address`) VALUES (?,?,?,?,?,?,?,?)");
                    try {
                        for (Object item : transactions) {
                            if (item != null) {
                                insertAdapter.bind(statement, item);
                                statement.step();
                                // Resetting after each step lets the one compiled statement be
                                // rebound for the next item.
                                statement.reset();
                            }
                        }
                    } catch (Throwable th) {
                        ButtonRow.closeFinally(statement, th);
                        throw th;
                    }
                    // The statement is closed on success too; the catch closes it with the failure
                    // attached and rethrows.
                    ButtonRow.closeFinally(statement, null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TransactionLabelDao transactionLabelDao = (TransactionLabelDao) this.primary;
                TransactionLabelEntity transactionLabelEntity = (TransactionLabelEntity) this.secondary;
                DatabaseSession databaseSession2 = (DatabaseSession) obj;
                transactionLabelDao.insertAdapter.insert(databaseSession2, transactionLabelEntity);
                return Unit.INSTANCE;
            }
            case 7:
                // UNDISPATCHED starts the collector at once on the calling thread, up to its first
                // suspension.
                CoroutineLauncher.launch((CoroutineScope) this.primary, null, CoroutineStart.UNDISPATCHED, new EventCollectorCoroutine((DrawEvent) this.secondary, null), 1);
                return new NoOpDisposable(11);
            case 8: {
                DrawEvent drawEvent = (DrawEvent) this.primary;
                StateEntry stateEntry = (StateEntry) this.secondary;
                drawEvent.entries.add(stateEntry);
                return new DisposeCallback(11, drawEvent, stateEntry);
            }
            case 9: {
                MutableValue mutableValue = (MutableValue) this.primary;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
                Thread thread = Thread.currentThread();
                // Captures the registering thread so the kind 12 function can tell whether a later
                // action arrives on it.
                ThreadAwareHandler handler = new ThreadAwareHandler(new MultiActionFunction(12, thread, coroutineScope));
                ((HandlerRegistry) mutableValue).register(handler);
                return new HandlerDisposable(mutableValue, 16);
            }
            case 10: {
                DrawEvent drawEvent2 = (DrawEvent) this.primary;
                DrawEvent drawEvent3 = (DrawEvent) this.secondary;
                drawEvent2.children.add(drawEvent3);
                return new DisposeCallback(9, drawEvent2, drawEvent3);
            }
            case 11:
                return new DisposeCallback(10, (DrawEvent) this.primary, (LazyStateCache) this.secondary);
            case 12: {
                Object owner = this.primary;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
                Action action = (Action) obj;
                // Run directly on the registering thread, otherwise hand off to the scope
                if (owner == Thread.currentThread()) {
                    action.invoke();
                } else {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ActionContinuation(action, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OperationRequest operationRequest = (OperationRequest) this.primary;
                ActionFunction2 actionFunction2 = (ActionFunction2) this.secondary;
                ((Long) obj).getClass();
                float f = operationRequest.pendingDelta;
                // Zeroes the pending delta before the callback, so each accumulated amount is
                // passed on once.
                operationRequest.pendingDelta = 0.0f;
                actionFunction2.invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            }
            case 14: {
                WorkerRegistry workerRegistry = (WorkerRegistry) this.primary;
                BackupJob backupJob = (BackupJob) this.secondary;
                // Removal happens under the registry's lock, the same object other code must hold
                // to use activeJobs.
                synchronized (workerRegistry.lock) {
                    workerRegistry.activeJobs.remove(backupJob);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LongStateValue utxoState = (MutableState2) this.primary;
                UtxoRequest utxoRequest = (UtxoRequest) this.secondary;
                LazyListContent lazyListContent = (LazyListContent) obj;
                // Rows come from the current UtxoSetState; the trailing item is added after all of
                // them.
                List items = ((UtxoSetState) utxoState.getValue()).utxos;
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(2);
                int size = items.size();
                KeyMapper keyMapper = new KeyMapper(10, itemKeyLambda, items);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(5, items);
                UtxoRowContent utxoRowContent = new UtxoRowContent(items, utxoRequest, 2);
                lazyListContent.items(size, keyMapper, contentTypeLambda, new LazyLayoutKey(802480018, utxoRowContent, true));
                LazyListContent.item(lazyListContent, ModifierFactory.trailingItem);
                return Unit.INSTANCE;
            }
            case 16: {
                UtxoRequest utxoRequest2 = (UtxoRequest) this.primary;
                String str = (String) this.secondary;
                ActivityHost screenScope = (ActivityHost) obj;
                MutableStateFlow stateFlow = utxoRequest2.uiState;
                Object value;
                // Retries compareAndSet until the copy with str and the true flag replaces the
                // value just read.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        UtxoSetState.copy((UtxoSetState) value, str, null, true, null, false, null, null, 122))) {}
                // Starts the wallet task for str once the state is updated, and the returned
                // disposer receives both the screen scope and the request.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(utxoRequest2), null, null, new WalletTaskCoroutine(utxoRequest2, str, null, 24), 3);
                return new UtxoScreenDisposer(screenScope, utxoRequest2);
            }
            case 17: {
                UtxoMetadataDao utxoMetadataDao = (UtxoMetadataDao) this.primary;
                UtxoMetadataEntity utxoMetadataEntity = (UtxoMetadataEntity) this.secondary;
                DatabaseSession databaseSession3 = (DatabaseSession) obj;
                utxoMetadataDao.insertAdapter.insert(databaseSession3, utxoMetadataEntity);
                return Unit.INSTANCE;
            }
            case 18: {
                WalletLocalStore walletLocalStore = (WalletLocalStore) this.primary;
                WalletEntity walletEntity = (WalletEntity) this.secondary;
                DatabaseSession databaseSession4 = (DatabaseSession) obj;
                // The wallet entity is inserted through the store's lock field with the given
                // session.
                walletLocalStore.lock.insert(databaseSession4, walletEntity);
                return Unit.INSTANCE;
            }
            case 19: {
                SessionHolder sessionHolder = (SessionHolder) this.primary;
                WalletKeystoreMetadataEntity walletKeystoreMetadataEntity = (WalletKeystoreMetadataEntity) this.secondary;
                DatabaseSession databaseSession5 = (DatabaseSession) obj;
                sessionHolder.lock.insert(databaseSession5, walletKeystoreMetadataEntity);
                return Unit.INSTANCE;
            }
            default: {
                ViewTracker viewTracker = (ViewTracker) this.primary;
                View view = (View) this.secondary;
                // Attaches the view now and returns a callback holding the tracker and view for
                // later disposal.
                viewTracker.attach(view);
                return new DisposeCallback(12, viewTracker, view);
            }
        }
    }

    /**
     * General constructor; kind must match the types stored in primary and secondary, since invoke
     * casts without checks.
     */
    public MultiActionFunction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
