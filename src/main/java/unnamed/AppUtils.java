/*
 * Static helpers for the app's Compose UI and wallet code. packRange and coerceRange store an int
 * range in one long, with start high and end low. LabeledTextField is a restartable composable
 * that keeps its dialog and input state in remembered snapshot state and shows up to three dialogs
 * beside a scaffold. deriveDescriptors and buildDescriptor turn a descriptor secret key into
 * external and change descriptors along a purpose/coin/account path, closing native objects
 * through WalletCacheLeases. The other helpers look up per-view owners and run a suspend block,
 * rethrowing failures unchecked through sneakyThrow.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.TimeoutCancellationException;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;

import net.tordario.wallet.R;

import org.pelrador.DerivationPath;
import org.pelrador.Descriptor;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.Network;

public abstract class AppUtils {
    // Packs start into the high and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        // Negative values are reported through Preconditions.fail; for example, packRange(2, 5)
        // yields 0x0000000200000005.
        if (start < 0 || end < 0) {
            Preconditions.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // end is masked to its low 32 bits so its sign bit cannot spread into the start half.
        long range = end & 0xffffffffL | (long) start << 32;
        int stable = CancelResult.stable;
        return range;
    }

    public static final void LabeledTextField(LabelInput labelInput, boolean enabled, String text, boolean singleLine,
            List formats, Action onTextChange, Function2 labelContent, Function2 firstEditor, Function2 secondEditor,
            boolean showFormats, boolean firstEditable, String firstValue, boolean secondEditable, String secondValue,
            TransactionDraft transactionDraft, String draftText, boolean firstOption, boolean secondOption,
            Action onDraftAction, Action onTitleAction, Action onDraftDismiss, Action onToggle,
            Function2 trailingContent, Composer composer, int changed) {
        // Opens a restart group with a fixed key; the matching endRestartGroup below must run on
        // every path, including the skip branch.
        composer.startRestartGroup(944644529);
        // Each parameter gets a slot in the dirty masks: the higher bit of its pair marks it
        // changed since the last composition and the lower bit marks it unchanged; for example,
        // labelInput sets 4 if changed and 2 if not.
        int dirtyPart1 = changed | (composer.changedInstance(labelInput) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changed(text) ? 256 : 128);
        int dirtyPart2 = dirtyPart1 | (composer.changedBoolean(singleLine) ? 2048 : 1024);
        int dirtyPart3 = dirtyPart2 | (composer.changed(formats) ? 16384 : 8192);
        int dirtyPart4 = dirtyPart3 | (composer.changedInstance(onTextChange) ? 131072 : 65536);
        int dirtyPart5 = dirtyPart4 | (composer.changedInstance(labelContent) ? 1048576 : 524288);
        int dirty = dirtyPart5 | (composer.changedInstance(firstEditor) ? 8388608 : 4194304)
                | (composer.changedInstance(secondEditor) ? 67108864 : 33554432) | (composer.changedBoolean(showFormats) ? 536870912 : 268435456);
        int dirty1 = 0x6000000 | (composer.changedBoolean(firstEditable) ? 4 : 2) | (composer.changed(firstValue) ? 32 : 16)
                | (!composer.changedBoolean(secondEditable) ? 128 : 256) | (composer.changed(secondValue) ? 2048 : 1024)
                | (composer.changed(transactionDraft) ? 16384 : 8192) | (composer.changed(draftText) ? 131072 : 65536)
                | (composer.changedBoolean(firstOption) ? 1048576 : 524288) | (composer.changedBoolean(secondOption) ? 8388608 : 4194304)
                | (composer.changedInstance(onTitleAction) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onToggle) ? 32 : 16) | 0x186 | (composer.changedInstance(trailingContent) ? 2048 : 1024);
        // The body runs unless all three masks match the all-unchanged pattern under their masks
        // (0x12492493 against 306783378, 0x493 against 1170); the low bit of dirty is passed as
        // well.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered values are read in a fixed order because the composer hands back
            // remembered slots by position; adding or reordering one of these blocks shifts every
            // later slot.
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object firstVisibleValue = composer.rememberedValue();
            if (firstVisibleValue == empty) {
                firstVisibleValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstVisibleValue);
            }
            MutableState firstDialogVisible = (MutableState) firstVisibleValue;
            Object secondVisibleValue = composer.rememberedValue();
            if (secondVisibleValue == empty) {
                secondVisibleValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondVisibleValue);
            }
            MutableState secondDialogVisible = (MutableState) secondVisibleValue;
            Object firstInputValue = composer.rememberedValue();
            String labelText = "";
            if (firstInputValue == empty) {
                firstInputValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(firstInputValue);
            }
            MutableState firstInput = (MutableState) firstInputValue;
            Object secondInputValue = composer.rememberedValue();
            if (secondInputValue == empty) {
                secondInputValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(secondInputValue);
            }
            MutableState secondInput = (MutableState) secondInputValue;
            // The label state is re-created whenever labelInput.text changes. It is seeded with
            // that text, or with an empty string when labelInput or its text is null.
            boolean labelChanged = composer.changed(labelInput != null ? labelInput.text : null);
            Object labelValue = composer.rememberedValue();
            if (labelChanged || labelValue == empty) {
                if (labelInput != null) {
                    String current = labelInput.text;
                    if (current != null) {
                        labelText = current;
                    }
                }
                labelValue = SnapshotStates.mutableStateOf(labelText);
                composer.updateRememberedValue(labelValue);
            }
            MutableState labelState = (MutableState) labelValue;
            Object validValue = composer.rememberedValue();
            if (validValue == empty) {
                validValue = SnapshotStates.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(validValue);
            }
            MutableState validState = (MutableState) validValue;
            // The transaction draft dialog appears only while a draft is present; each branch
            // opens a replace group with its own key, so the two cases keep separate slot layouts.
            if (transactionDraft != null) {
                composer.startReplaceGroup(1281111755);
                CoroutineLaunch.launch(onDraftDismiss,
                        ButtonRow.composableLambda(768221252,
                                new FormatRowContent(onTitleAction, firstEditable, secondEditable, firstOption, secondOption),
                                composer),
                        null, ButtonRow.composableLambda(-1058617470, new ActionHolder(onDraftDismiss, 18, (byte) 0), composer),
                        ButtonRow.composableLambda(1409511104, new TapsignerContent(draftText, 10), composer),
                        ButtonRow.composableLambda(-1651391905, new TextFieldLambda(transactionDraft, draftText, firstOption,
                                secondOption, onDraftAction, firstValue, secondValue), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1282747377);
                composer.end(false);
            }
            // Shown only when the first dialog flag is set and a label input exists; the second
            // dialog below has the same shape with its own editor, value and state.
            if ((Boolean) firstDialogVisible.getValue() && labelInput != null) {
                composer.startReplaceGroup(1282903865);
                // The dismiss callback is remembered once per group, so the same StateCallback
                // instance that closes this dialog survives recompositions.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateCallback(firstDialogVisible, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                Action dismiss = (Action) dismissValue;
                CoroutineLaunch.launch(dismiss,
                        ButtonRow.composableLambda(496790843, new ActionRowLambda(firstEditor, labelInput, firstEditable,
                                firstInput, firstDialogVisible, 0), composer),
                        null, ButtonRow.composableLambda(1546403065, new StateAction(firstDialogVisible, 27), composer),
                        DialogSingletons.firstDialogIcon,
                        ButtonRow.composableLambda(-1174145898, new PinLambda(labelInput, firstValue, firstInput, 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1285448593);
                composer.end(false);
            }
            if ((Boolean) secondDialogVisible.getValue() && labelInput != null) {
                composer.startReplaceGroup(1285604275);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateCallback(secondDialogVisible, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                CoroutineLaunch.launch((Action) dismissValue,
                        ButtonRow.composableLambda(-1696347908, new ActionRowLambda(secondEditor, labelInput, secondEditable,
                                secondInput, secondDialogVisible, 1), composer),
                        null, ButtonRow.composableLambda(-646735686, new StateAction(secondDialogVisible, 28), composer),
                        DialogSingletons.secondDialogIcon,
                        ButtonRow.composableLambda(927682647, new PinLambda(labelInput, secondValue, secondInput, 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1288216273);
                composer.end(false);
            }
            // The scaffold's content lambda receives every remembered state, so the form can
            // toggle the dialogs and edit the inputs that the blocks above read.
            DescriptorKeyFactory.scaffold(null,
                    ButtonRow.composableLambda(1214256757, new ActionHolder(onTextChange, 20, (byte) 0), composer), null,
                    null, null, 0, 0L, 0L, null,
                    ButtonRow.composableLambda(-807965376,
                            new FormLambda(labelInput, trailingContent, context, text, singleLine, enabled, firstEditor,
                                    showFormats, onToggle, secondEditor, formats, labelContent, firstValue, secondValue,
                                    onTextChange, labelState, validState, expanded, firstInput, firstDialogVisible,
                                    secondInput, secondDialogVisible),
                            composer),
                    composer, 805306416, 509);
        } else {
            // Nothing changed, so the whole group is skipped and its previous output is kept.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope means this call can be restarted; the update block captures every
        // argument and the original changed flags so it can re-run on its own.
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(labelInput, enabled, text, singleLine, formats, onTextChange, labelContent,
                    firstEditor, secondEditor, showFormats, firstEditable, firstValue, secondEditable, secondValue,
                    transactionDraft, draftText, firstOption, secondOption, onDraftAction, onTitleAction, onDraftDismiss,
                    onToggle, trailingContent, changed);
        }
    }

    public static final boolean isSameRange(long range1, long range2) {
        return range1 == range2;
    }

    // Clamps both ends of a packed range into [0, limit].
    public static final long coerceRange(int limit, long range) {
        int stable = CancelResult.stable;
        // For example, limit 10 and a range packing (-3, 15) give start 0 and end 10, so
        // packRange(0, 10) is returned.
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > limit) {
            coercedStart = limit;
        }
        int rawEnd = (int) (0xffffffffL & range);
        // A negative end is treated as 0.
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        if (end <= limit) {
            // From here on, limit holds the clamped end.
            limit = end;
        }
        // A range that is already valid comes back as the same long, without re-packing.
        if (coercedStart == start && limit == rawEnd) {
            return range;
        }
        return packRange(coercedStart, limit);
    }

    public static DescriptorPair deriveDescriptors(DescriptorSecretKey descriptorSecretKey, Network network,
            ScriptType type, int accountIndex, WalletCacheLeases alloc) {
        try {
            // The unsigned comparison makes negative indices look huge, so only 0 through 100
            // pass; anything else reaches the IllegalArgument error below.
            int comparison = Integer.compareUnsigned(accountIndex, 100);
            Descriptor changeDescriptor = null;
            if (comparison <= 0) {
                int purpose;
                // Purpose follows the script type ordinal: 44, 49, 84 and 86 pair with the pkh,
                // sh(wpkh), wpkh and tr forms that buildDescriptor emits for the same ordinals.
                switch (type.ordinal()) {
                    case 0:
                        purpose = 44;
                        break;
                    case 1:
                        purpose = 49;
                        break;
                    case 2:
                        purpose = 84;
                        break;
                    case 3:
                        purpose = 86;
                        break;
                    default:
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                }
                // Coin type 0 is used only for Network.BITCOIN; every other network gets 1.
                int coinType = network == Network.BITCOIN ? 0 : 1;
                String indexText = ChainTip.toStr(accountIndex);
                // Builds a hardened path such as m/84'/0'/ followed by the index text and a
                // closing apostrophe.
                String pathText = StringOutlines.appendAndBuild(
                        new StringBuilder("m/").append(purpose).append("'/").append(coinType).append("'/"), indexText,
                        "'");
                DerivationPath derivationPath = new DerivationPath(pathText);
                Descriptor externalDescriptor = null;
                DescriptorSecretKey derivedKey;
                Throwable failure;
                // The labeled block lets either step fail and jump to the cleanup below with
                // failure set, keeping whatever objects were made so far.
                attempt: {
                    try {
                        derivedKey = descriptorSecretKey.derive(derivationPath);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        derivedKey = null;
                        break attempt;
                    }
                    DescriptorPair descriptorPair;
                    try {
                        String keyText = derivedKey.toString();
                        // Branch 0 gives the external descriptor and branch 1 the change
                        // descriptor, both from the same derived key text.
                        externalDescriptor = buildDescriptor(keyText, type, network, 0);
                        changeDescriptor = buildDescriptor(keyText, type, network, 1);
                        descriptorPair = new DescriptorPair(externalDescriptor, changeDescriptor);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // On success only the derived key and the path are closed; the descriptors
                    // live on inside the returned pair.
                    alloc.closeAllOrThrow(ArrayUtils.asList(new KeyValuePair[]{
                            DescriptorKeyFactory.create(derivedKey, new ValueConverter(26)),
                            DescriptorKeyFactory.create(derivationPath, new ValueConverter(27))}));
                    return descriptorPair;
                }
                try {
                    // On failure the descriptors built so far, which may still be null, are closed
                    // first and then the original failure is rethrown; the finally block still
                    // closes the key and the path.
                    alloc.closeAllOrThrow(ArrayUtils.asList(new KeyValuePair[]{
                            DescriptorKeyFactory.create(changeDescriptor, new ValueConverter(28)),
                            DescriptorKeyFactory.create(externalDescriptor, new ValueConverter(29))}));
                    throw failure;
                } finally {
                    alloc.closeAllOrThrow(ArrayUtils.asList(new KeyValuePair[]{
                            DescriptorKeyFactory.create(derivedKey, new ValueConverter(26)),
                            DescriptorKeyFactory.create(derivationPath, new ValueConverter(27))}));
                }
            }
            CoroutineErrors.throwIllegalArgument("Account index must be from 0 to 100");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is passed on unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final Descriptor buildDescriptor(String keyText, ScriptType scriptType, Network network, int branch) {
        // Only 0 (external) and 1 (change) are accepted.
        if (branch != 0 && branch != 1) {
            CoroutineErrors.throwIllegalArgument("Descriptor branch must be external (0) or change (1)");
            return null;
        }
        String accountKey = StringUtils.removeSuffix(StringUtils.trim(keyText).toString(), "/*");
        // An empty key or any remaining '*' is rejected, since the branch and its wildcard are
        // appended here.
        if (accountKey.length() > 0 && !StringUtils.containsChar(accountKey, '*')) {
            String branchKey = new StringBuilder(accountKey).append("/").append(branch).append("/*").toString();
            String descriptorText;
            switch (scriptType.ordinal()) {
                case 0:
                    descriptorText = CborSupport.concat3("pkh(", branchKey, ")");
                    break;
                case 1:
                    descriptorText = CborSupport.concat3("sh(wpkh(", branchKey, "))");
                    break;
                case 2:
                    descriptorText = CborSupport.concat3("wpkh(", branchKey, ")");
                    break;
                case 3:
                    descriptorText = CborSupport.concat3("tr(", branchKey, ")");
                    break;
                default:
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
            }
            // The network is converted through NetworkMapper before the Descriptor is constructed.
            return new Descriptor(descriptorText, NetworkMapper.toNetworkKind(network));
        }
        CoroutineErrors.throwIllegalArgument("Account key must not contain a wildcard before its branch");
        return null;
    }

    public static ViewOwnerHolder rememberViewOwner(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        // Looks up, or creates, the shared holder for the current view.
        ViewOwnerHolder viewOwner = viewOwnerFor(view);
        // The non-short-circuit | runs both checks, so the composer records both keys every time;
        // the effect is rebuilt when either the holder or the view changes.
        boolean changed = composer.changedInstance(viewOwner) | composer.changedInstance(view);
        Object effect = composer.rememberedValue();
        if (changed || effect == EmptyMarker.INSTANCE) {
            effect = new ViewEffectLambda(20, viewOwner, view);
            composer.updateRememberedValue(effect);
        }
        AnimationDefaults.disposableEffect(viewOwner, (ActionFunction2) effect, composer);
        return viewOwner;
    }

    // Walks up the view tree until a view tagged with a store owner is found.
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        while (view != null) {
            // Only a tag that is a ViewModelStoreOwner counts; any other tag value is passed over
            // and the walk goes on.
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner owner;
            if (tag instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            // A parent that is not a View ends the walk, and the method returns null.
            view = null;
        }
        return null;
    }

    public static ViewOwnerHolder viewOwnerFor(View view) {
        WeakHashMap owners = ViewOwnerHolder.owners;
        ViewOwnerHolder viewOwner;
        // Locks the shared map so concurrent callers for the same view get one holder; the
        // WeakHashMap keys let an entry go once its view is no longer referenced.
        synchronized (owners) {
            Object existing = owners.get(view);
            if (existing == null) {
                existing = new ViewOwnerHolder(view);
                owners.put(view, existing);
            }
            viewOwner = (ViewOwnerHolder) existing;
        }
        return viewOwner;
    }

    public static final Object runSuspendable(SuspendContext suspendContext, boolean rethrowTimeout, Object receiver,
            Function2 block) {
        try {
            Object result;
            try {
                // Lets the checked dispatch exception be caught below.
                if (false) {
                    throw (CoroutineDispatchException) null;
                }
                // Blocks that are not SuspendFunction instances go through
                // ScannerProvider.invokeSuspend; the rest are checked as two-argument functions
                // and called directly.
                if (!(block instanceof kotlin.coroutines.jvm.internal.SuspendFunction)) {
                    result = ScannerProvider.invokeSuspend(block, receiver, suspendContext);
                } else {
                    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                    result = block.invoke(receiver, suspendContext);
                }
            } catch (CoroutineDispatchException e) {
                Throwable cause;
                // A dispatch exception completes the context exceptionally with its cause and then
                // rethrows that cause.
                suspendContext.completeExceptionally(new CompletedResult(cause = e.cause, false));
                throw cause;
            } catch (Throwable thrown) {
                // Any other throwable is wrapped in a CompletedResult instead of escaping, so it
                // flows through tryResume like any other result.
                result = new CompletedResult(thrown, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block returns the suspension marker at once; any other result is offered
            // to the context.
            if (result != suspended) {
                Object resumed = suspendContext.tryResume(result);
                // If tryResume returns UNDEFINED, the method also ends by returning the suspension
                // marker.
                if (resumed != SuspendContext.UNDEFINED) {
                    suspendContext.afterResume();
                    if (resumed instanceof CompletedResult) {
                        // With rethrowTimeout false, a timeout raised for this same context is not
                        // rethrown: the block's own result is returned, or its failure cause is
                        // thrown if the block failed.
                        if (!rethrowTimeout) {
                            Throwable cause = ((CompletedResult) resumed).cause;
                            if (cause instanceof TimeoutCancellationException
                                    && ((TimeoutCancellationException) cause).coroutine == suspendContext) {
                                if (result instanceof CompletedResult) {
                                    throw ((CompletedResult) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedResult) resumed).cause;
                    }
                    // A normal resumption is unboxed before it is returned.
                    result = SuspendContext.unboxResult(resumed);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static StyledText createAnnotatedText(int length, String text) {
        return new StyledText(text);
    }

    /**
     * Erasure lets this throw any Throwable, checked ones included, without declaring it; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
