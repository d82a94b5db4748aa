/*
 * Collects unrelated static helpers for an Android wallet app. They cover camera and
 * parent-activity lookup, Bundle reads that report missing keys, coroutine scope checks,
 * little-endian integer packing feeding a Poly1305 tag, fee validation and witness-size
 * estimation, text-layout helpers, and several composable functions. The restartable composables
 * share one pattern: open a restart group, fold the caller's change flags and composer.changed
 * checks into a dirty mask, and skip when every slot is unchanged. Otherwise they read remembered
 * slots in a fixed order, rebuild only those whose keys changed, and register an update block to
 * rerun themselves. Lazily built values are cached either in a static field or on the object
 * passed in, and the fee helpers share getTotalAmount.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.media.ImageReader;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EdgeEffect;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class UtilHelpers {
    public static final float DEFAULT_DIMENSION = 32.0F;
    public static final int DEFAULT_MODE = 0;
    /**
     * Cache for getLockIcon; null until the first call builds the icon, then returned as is by
     * later calls.
     */
    public static VectorIcon lockIcon;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_INDEX = 0;
    public static VectorIcon cachedIcon;
    /**
     * Instance-owned renderer that render forwards every call to; each UtilHelpers instance gets
     * its own.
     */
    public final ContentRenderer renderer = new ContentRenderer();

    /** Returns the requested camera id, or the first back-facing camera when none is requested. */
    public static int selectCameraId(int requestedId) {
        // With no cameras at all the method logs a warning and returns -1 before any id is
        // examined.
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("mc0", "No cameras!");
            return -1;
        }
        // Records whether the caller asked for a specific id, because the scan below reuses
        // requestedId as its loop counter.
        int hasRequestedId;
        if (requestedId >= 0) {
            hasRequestedId = 1;
        } else {
            hasRequestedId = 0;
        }
        if (hasRequestedId == 0) {
            // Scans ids in order and stops at the first camera whose facing is 0, the back-facing
            // value of Camera.CameraInfo; if none matches, the counter ends equal to
            // numberOfCameras.
            for (requestedId = 0; requestedId < numberOfCameras; requestedId++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedId, info);
                if (info.facing == 0) {
                    break;
                }
            }
        }
        // Covers both a requested id that exists and the id found by the scan, e.g. requested 1
        // with two cameras returns 1.
        if (requestedId < numberOfCameras) {
            return requestedId;
        }
        // A requested id past the last camera, such as 3 with two cameras, yields -1 rather than a
        // fallback.
        if (hasRequestedId != 0) {
            return -1;
        }
        // Reached only when nothing was requested and no back camera exists, so the first camera,
        // id 0, is used.
        return 0;
    }

    public static DefaultStyle getDefaultStyle(AppColors colors) {
        // The style is built once per AppColors and stored on it, so later calls return the stored
        // instance without reading the color tokens again.
        DefaultStyle cached = colors.cachedDefaultStyle;
        if (cached == null) {
            long transparent;
            // Container and disabled container both use TRANSPARENT through the shared local. Each
            // disabled color is its token color with the matching disabled alpha applied, while
            // selected colors come straight from their tokens.
            return colors.cachedDefaultStyle = new DefaultStyle(transparent = ColorConstants.TRANSPARENT,
                    SchemeColors.fromToken(colors, BackIcons.LABEL_COLOR),
                    SchemeColors.fromToken(colors, BackIcons.LEADING_ICON_COLOR),
                    SchemeColors.fromToken(colors, BackIcons.TRAILING_ICON_COLOR), transparent,
                    ColorConstants.withAlpha(SchemeColors.fromToken(colors, BackIcons.DISABLED_LABEL_COLOR),
                            BackIcons.DISABLED_LABEL_ALPHA),
                    ColorConstants.withAlpha(SchemeColors.fromToken(colors, BackIcons.DISABLED_LEADING_ICON_COLOR),
                            BackIcons.DISABLED_LEADING_ICON_ALPHA),
                    ColorConstants.withAlpha(SchemeColors.fromToken(colors, BackIcons.DISABLED_TRAILING_ICON_COLOR),
                            BackIcons.DISABLED_TRAILING_ICON_ALPHA),
                    SchemeColors.fromToken(colors, BackIcons.SELECTED_CONTAINER_COLOR),
                    ColorConstants.withAlpha(SchemeColors.fromToken(colors, BackIcons.DISABLED_SELECTED_CONTAINER_COLOR),
                            BackIcons.DISABLED_SELECTED_CONTAINER_ALPHA),
                    SchemeColors.fromToken(colors, BackIcons.SELECTED_LABEL_COLOR),
                    SchemeColors.fromToken(colors, BackIcons.SELECTED_LEADING_ICON_COLOR),
                    SchemeColors.fromToken(colors, BackIcons.SELECTED_TRAILING_ICON_COLOR));
        }
        return cached;
    }

    public static float getDistance(EdgeEffect effect) {
        // EdgeEffect distance can only be read from API 31, so older versions always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectHelper.getDistance(effect);
        }
        return 0.0F;
    }

    public static final int getRequiredInt(String key, Bundle bundle) {
        // A missing key returns whichever default is passed. Reading twice, with MIN_VALUE and
        // then MAX_VALUE, separates an absent key (both defaults come back) from a stored
        // MIN_VALUE (the second read also returns MIN_VALUE).
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            // The missing key is reported by name through AppLogger.missingKey before the throw.
            AppLogger.missingKey(key);
            throw null;
        }
        return value;
    }

    public static final VectorIcon getLockIcon() {
        // Returns the cached icon when present; only a call that finds the cache empty builds a
        // new one.
        VectorIcon icon = UtilHelpers.lockIcon;
        if (icon != null) {
            return icon;
        }
        // Both the default size and the viewport are 24 by 24; the remaining arguments go to the
        // builder as given.
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorConstants.BLACK);
        // The path has three closed subpaths, starting at (18, 8), (12, 17) and (15.1, 8), all
        // filled with one black SolidFill.
        IconPathBuilder path = new IconPathBuilder(0);
        path.moveTo(18.0F, 8.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(17.0F, 6.0F);
        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        // This reflective curve goes straight into the node list between the relative calls, so it
        // keeps its place in the sequence of path commands.
        ReflectiveCurve curve = new ReflectiveCurve(7.0F, 3.24F, 7.0F, 6.0F);
        ArrayList nodes = path.nodes;
        nodes.add(curve);
        path.verticalLineToRelative(2.0F);
        path.lineTo(6.0F, 8.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 17.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
        path.close();
        path.moveTo(15.1F, 8.0F);
        path.lineTo(8.9F, 8.0F);
        path.lineTo(8.9F, 6.0F);
        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        path.verticalLineToRelative(2.0F);
        path.close();
        // addPath receives the same nodes list the path builder wrote into, so every step above,
        // including the directly added curve, becomes part of the icon.
        VectorIconBuilder.addPath(builder, nodes, fill);
        // Storing the built icon in lockIcon is what lets later calls skip the construction.
        return UtilHelpers.lockIcon = builder.build();
    }

    public static Intent getParentActivityIntent(Context context, ComponentName name) {
        // Returns null when the activity declares no parent, so the caller gets no up-navigation
        // intent.
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        // The parent name is resolved within the child component's package.
        ComponentName parent = new ComponentName(name.getPackageName(), parentName);
        // A parent that has no parent of its own is treated as a root and gets a main-launch
        // intent; otherwise a plain explicit intent with only the component set is returned.
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    public static String getParentActivityName(Context context, ComponentName name) {
        try {
            // The lookup flags differ below and from API 29; they are passed to getActivityInfo as
            // given.
            ActivityInfo activityInfo = context.getPackageManager()
                    .getActivityInfo(name, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            // The manifest parentActivityName attribute wins; the support-library meta-data key is
            // read only when that attribute is null.
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            String string = metaData.getString("android.support.PARENT_ACTIVITY");
            if (string == null) {
                return null;
            }
            // A name starting with '.' is relative and gets the calling context's package
            // prepended, e.g. ".Home" becomes the package name followed by ".Home". An empty
            // string makes charAt throw, which the catch below rethrows.
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception for an unknown component, is rethrown
            // unchanged through sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final ArrayList getRequiredBundleList(String key, Bundle bundle) {
        // The element class given to the typed getter is Bundle, so entries are read as Bundles.
        Class bundleClass = ClassReferences.javaClassOf(ClassReferences.of(Bundle.class));
        ArrayList list;
        // From API 34 the class-checked getter is used; older versions fall back to the untyped
        // one.
        if (Build.VERSION.SDK_INT >= 34) {
            list = BundleApi34.getParcelableArrayList(bundle, key, bundleClass);
        } else {
            list = bundle.getParcelableArrayList(key);
        }
        // An absent key, or one holding null, is reported through AppLogger.missingKey before
        // throwing.
        if (list == null) {
            AppLogger.missingKey(key);
            throw null;
        }
        return list;
    }

    public static final boolean isActive(CoroutineScope scope) {
        // A context with no Job element cannot be cancelled through this check, so it is reported
        // as active.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static final boolean isNullValue(String key, Bundle bundle) {
        // True only when the key exists and maps to null. An absent key gives false, which get
        // alone could not distinguish.
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    /** Reads four bytes as an unsigned little-endian integer. */
    public static long readUInt32(int offset, byte[] bytes) {
        // Each byte is masked with 0xff so the sign of negative bytes does not spread into higher
        // bits; the three low bytes are combined first.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        // The top byte shifted by 24 can make the int negative, so the result is widened and
        // masked to unsigned. Bytes 01 02 03 04 give 0x04030201, and FF FF FF FF gives 4294967295.
        // offset + 3 must be within the array.
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectHelper.onPullDistance(effect, deltaDistance, displacement);
        }
        // Before API 31 the pull is applied with onPull, and the whole delta is returned as the
        // consumed distance.
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /** Whether the fee is more than 5% of the amount being sent. */
    public static boolean hasHighFeeRatio(TransactionDraft draft) {
        // A negative fee never flags the draft.
        long fee = draft.fee;
        if (fee >= 0L) {
            List outputs = draft.outputs;
            checkOutputs: {
                // Any output with a negative amount makes the method return false; an empty output
                // list skips this check.
                if (!outputs.isEmpty()) {
                    Iterator iterator = outputs.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break checkOutputs;
                        }
                    } while (((TxOutput) iterator.next()).amount >= 0L);
                    return false;
                }
            }
            // Uses the draft amount when positive, else the sum of outputs, and a zero total never
            // flags. Example: fee 600 on a total of 10000 is 6 percent, above 5, so the result is
            // true; fee 500 is exactly 5 percent and gives false.
            long total = getTotalAmount(draft);
            if (total > 0L && (double) fee / total * 100.0 > 5.0) {
                return true;
            }
        }
        return false;
    }

    public static final ActionHolder wrapAction(Action action) {
        CancellableAction cancellable = new CancellableAction(action, null);
        return new ActionHolder(cancellable, 1);
    }

    /** Writes the low four bytes of the value in little-endian order. */
    public static void writeUInt32(byte[] bytes, long value, int offset) {
        // Writes exactly four bytes from offset, lowest first, shifting the value right by 8 each
        // time, and bits above 32 are dropped. 0x04030201 becomes 01 02 03 04. The array needs
        // room up to offset + 3.
        int index = 0;
        while (index < 4) {
            bytes[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    public static final long packIntsAsFloats(long packed) {
        // Each 32-bit half is read as an int, converted to a float, and its raw bit pattern is
        // stored back in the same half. Halves 1 and 2 become 0x3F800000 and 0x40000000.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // The low half is masked so its sign bit cannot spill into the high half when the two are
        // combined.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    public static final String formatFloat(float value) {
        // NaN and the infinities are returned by name before the rounding steps, which cast
        // through int.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimals evaluates to 1, so the multiplier is 10 and one fractional digit is kept.
        int decimals = Math.max(1, 0);
        float multiplier = (float) Math.pow(10.0, decimals);
        float scaled = value * multiplier;
        int truncated = (int) scaled;
        // Rounds half up on the scaled value: 2.46 scales to 24.6 and truncates to 24; the 0.6
        // remainder rounds it up to 25, giving 2.5.
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / multiplier;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public static final void animatedIndicator(ExpandState state, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1353562852);
        // The state slot gets 4 when changed and 2 when not, and the color slot gets 32 or 16,
        // ORed with the caller's flags.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16);
        boolean colorFlag = true;
        // The body runs unless both slots report unchanged with bit 0 clear, that is, unless dirty
        // & 0x13 equals 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read in a fixed order on every run, so the path, target, click
            // action and draw callback blocks must keep this sequence.
            Object pathValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (pathValue == empty) {
                // The path object is created once with fill type 1 and reused across
                // recompositions.
                PathRecorder newPath = PathFactory.create();
                pathValue = newPath;
                newPath.setFillType(1);
                composer.updateRememberedValue(pathValue);
            }
            PathRecorder path = (PathRecorder) pathValue;
            Object targetValue = composer.rememberedValue();
            if (targetValue == empty) {
                // The target is a derived state of the expand state, created once; its float value
                // is animated below with the default effects spec.
                targetValue = StateFactory.derive(new KeyLambda(state, 9));
                composer.updateRememberedValue(targetValue);
            }
            LongStateValue progress = FloatStateFactory.animate(
                    ((Number) ((LongStateValue) targetValue).getValue()).floatValue(),
                    CursorUtils.effectsSpec(EffectTypes.DefaultEffects, composer), composer);
            int stateBits = dirty & 0xe;
            // State bits equal to 4 mean the caller reports the state as changed, which forces a
            // new click action.
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object clickValue = composer.rememberedValue();
            if (stateChanged != 0 || clickValue == empty) {
                clickValue = new ClearStateAction(state, 10);
                composer.updateRememberedValue(clickValue);
            }
            ActionFunction2 onClick = (ActionFunction2) clickValue;
            AtomicInteger idCounter = ModifierHelper.idCounter;
            Modifier sized = Modifiers.size(new InvokeElement(onClick), 16.0F);
            // The draw callback is rebuilt when the state, the animated progress, the color or the
            // path changed, so drawing always sees current values.
            boolean drawChanged = stateBits == 4 | composer.changed(progress)
                    | ((dirty & 0x70) != 32 ? false : colorFlag) | composer.changedInstance(path);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                SyncEffect draw = new SyncEffect(state, progress, color, path, 2);
                composer.updateRememberedValue(draw);
                drawValue = draw;
            }
            // A 16-unit box carries the click element and draws through the remembered callback.
            ModifierFactory.box(0, (ActionFunction2) drawValue, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block reruns this function with the same state, color and flags when the
            // group is invalidated.
            scope.updateBlock = new ContentUpdate(state, color, changed);
        }
    }

    public static final CrossfadeScope createScope(kotlin.coroutines.CoroutineContext context) {
        // A context that has no Job gets a fresh one added, so the scope can be cancelled; a
        // context that already has one is used unchanged.
        return new CrossfadeScope(context.get(Job.Key) == null ? context.plus(kotlinx.coroutines.JobKt.Job((Job) null)) : context);
    }

    public static final void dialogHost(AccountViewModel router, Composer composer, int changed) {
        composer.startRestartGroup(294589392);
        // The body runs unless the router slot reads unchanged (2) and the composer is skipping.
        if ((((composer.changedInstance(router) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            SaveableStates stateHolder = SaveableStates.rememberHolder(composer);
            // The back stack is read as state, so a new list triggers recomposition here.
            LongStateValue backStackState = collectState(router.state().backStack, composer);
            Iterable backStack = (List) backStackState.getValue();
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
            boolean backStackChanged = composer.changed(backStack);
            Object visibleValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // The visible list is rebuilt whenever the back stack changes. It keeps entries whose
            // lifecycle is at least STARTED, or every entry in inspection mode.
            if (backStackChanged || visibleValue == empty) {
                StateList visible = new StateList();
                visibleValue = visible;
                ArrayList list = new ArrayList<>();
                for (Object element : backStack) {
                    Response entry = (Response) element;
                    if (inspectionMode
                            || entry.getLifecycleRegistry().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
                        list.add(element);
                    }
                }
                visible.addAll(list);
                composer.updateRememberedValue(visibleValue);
            }
            StateList visibleEntries = (StateList) visibleValue;
            // observeLifecycles receives the visible list together with the full back stack read
            // from state.
            observeLifecycles(visibleEntries, (List) backStackState.getValue(), composer, 0);
            LongStateValue transitionsState = collectState(router.state().pending.entries, composer);
            Object dialogsValue = composer.rememberedValue();
            // The in-progress dialog list is created once and shared with each dialog's content
            // and with the transition effect below.
            if (dialogsValue == empty) {
                dialogsValue = new StateList();
                composer.updateRememberedValue(dialogsValue);
            }
            StateList dialogsInProgress = (StateList) dialogsValue;
            // A replace group wraps the per-entry loop, so a changing number of dialogs does not
            // shift the remembered slots after it.
            composer.startReplaceGroup(-367418626);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                StringIterator entries = (StringIterator) iterator;
                if (!entries.hasNext()) {
                    break;
                }
                Response entry = (Response) entries.next();
                NavDestination destination = entry.destination;
                // Every visible entry's destination is cast to DialogDestination, so only dialog
                // destinations may appear in this back stack.
                DialogDestination dialogDestination = (DialogDestination) destination;
                boolean dismissChanged = composer.changedInstance(router) | composer.changedInstance(entry);
                Object dismissValue = composer.rememberedValue();
                // Each dismiss action is rebuilt when the router or its entry changes.
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new TaskRunner(20, router, entry);
                    composer.updateRememberedValue(dismissValue);
                }
                BackIcons.showDialog((Action) dismissValue, dialogDestination.properties,
                        ButtonRow.composableLambda(1129586364,
                                new DialogContent(entry, router, stateHolder, dialogsInProgress, dialogDestination, 0),
                                composer),
                        composer, 384);
            }
            composer.end(false);
            Object transitions = transitionsState.getValue();
            boolean effectChanged = composer.changed(transitionsState) | composer.changedInstance(router);
            Object effectValue = composer.rememberedValue();
            // The effect is rebuilt when the transition state or the router changes, and is
            // launched keyed on the current transitions and the in-progress list.
            if (effectChanged || effectValue == empty) {
                WalletSuspendAction effect = new WalletSuspendAction(transitionsState, router, dialogsInProgress, null, 5);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            AnimationDefaults.launchEffect(transitions, dialogsInProgress, (Function2) effectValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogHostUpdate(changed, 8, router);
        }
    }

    public static final void lazyList(int changed, int changed1, HorizontalBias horizontalAlign,
            OverscrollHandler overscroll, Arrangements spacing, FlingHandler fling, ActionFunction2 content,
            Composer composer, ListState state, Modifier modifier, PaddingSpec padding,
            boolean userScrollEnabled) {
        composer.startRestartGroup(924924659);
        // Each parameter owns a three-bit slot in dirty, where 4 means changed and 2 unchanged. A
        // slot that the caller's changed flags already fill is kept as given.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        // Shared unchanged marker for the content slot in dirty1.
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            // The constants false and true are checked like parameters, so the slot layout stays
            // the same.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(fling) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // This slot is always marked unchanged and is cleared again by the 0xf1ffffff mask
            // below.
            dirty |= 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(horizontalAlign) ? 536870912 : 268435456;
        }
        // The second mask covers spacing and content; 0x1b0 fixes two further slots as unchanged.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changed(spacing) ? 4 : 2) : changed1) | 0x1b0;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedFlag;
        }
        // The body runs unless every parameter slot in both masks holds the unchanged marker with
        // bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            // With caller flag bit 1 set and defaults still valid, the defaults section is
            // skipped; nothing is computed between startDefaults and endDefaults here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            int dirtyMasked = dirty & 0xf1ffffff;
            composer.endDefaults();
            int shifted = dirtyMasked >> 3;
            int stateBits = shifted & 0xe;
            // providerBits joins the state slot with the content slot moved over from dirty1.
            int providerBits = stateBits | dirty1 >> 6 & 0x70;
            // The latest content lambda is kept in updated state, so the derived provider reads
            // new content without being recreated.
            HolderState latestContent = AppLogger.rememberUpdated(content, composer);
            // Keyed on state: composer.changed(state) is consulted only when the slot does not
            // already settle the answer, and a slot reading changed (4) forces a rebuild.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (providerChanged != 0 || providerValue == empty) {
                // Both bounds start at Integer.MAX_VALUE. The runner chains the derived content,
                // the list state and this holder into a second derived state, which the stored
                // observed value reads through getValue.
                Holder holder = new Holder();
                holder.start = new BoundedValue(Integer.MAX_VALUE);
                holder.end = new BoundedValue(Integer.MAX_VALUE);
                NoOpTransform policy = NoOpTransform.DEFAULT;
                ParamHolder contentHolder = new ParamHolder(latestContent, 12);
                MutationPolicy defaultPolicy = StateFactory.DEFAULT_POLICY;
                Class<LongStateValue> valueClass = LongStateValue.class;
                DerivedCallback derivedContent = new DerivedCallback(contentHolder, policy);
                StateRunner runner = new StateRunner(derivedContent, state, holder, 12);
                DerivedCallback derivedRunner = new DerivedCallback(runner, policy);
                providerValue = new ObservedValueHolder(0, 1, valueClass, derivedRunner, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ObservedValue itemProvider = (ObservedValue) providerValue;
            int shifted9 = dirtyMasked >> 9;
            int semanticsBits = stateBits | shifted9 & 0x70;
            int semanticsStateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(true)
                    || (semanticsBits & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object binderValue = composer.rememberedValue();
            // The semantics binder is rebuilt only when the state slot reports a change; the
            // constant true it is also keyed on does not vary.
            if (semanticsChanged != 0 || binderValue == empty) {
                binderValue = new ItemBinder(state);
                composer.updateRememberedValue(binderValue);
            }
            ItemBinderWrapper binder = (ItemBinderWrapper) binderValue;
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is remembered once for the life of this call site.
            if (scopeValue == empty) {
                scopeValue = AnimationDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object graphics = composer.consume(LocalSource.GRAPHICS_CONTEXT);
            LayoutOption stickyOption;
            // No sticky layout option is passed while a capture is in progress; otherwise the
            // default one is.
            if (!(Boolean) composer.consume(LocalSource.CAPTURE_IN_PROGRESS)) {
                stickyOption = DefaultLayoutOptions.DEFAULT;
            } else {
                stickyOption = null;
            }
            int shifted18 = dirty1 << 18;
            // policyDirty moves bits from dirty and dirty1 into the layout the key checks below
            // expect. For example, spacing's slot from dirty1 moves to 0x70000000.
            int policyDirty = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000
                    | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            // The measure policy is keyed on the state, padding, both constants, alignment,
            // spacing, graphics context and sticky option; the two changed(null) terms key on
            // absent arguments.
            boolean policyChanged = ((policyDirty & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyDirty & 0x30) == 32)
                    | ((policyDirty & 0x380 ^ 0x180) > 256 && composer.changed(padding) || (policyDirty & 0x180) == 256)
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composer.changedBoolean(true) || (policyDirty & 0x6000) == 16384)
                    | composer.changedInt(0)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlign)
                            || (policyDirty & 0x180000) == 1048576)
                    | ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(null))
                    | ((policyDirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(null))
                    | ((policyDirty & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(spacing)
                            || (policyDirty & 0x30000000) == 536870912)
                    | composer.changed(graphics) | composer.changed(stickyOption);
            Object rememberedPolicy = composer.rememberedValue();
            Object policyValue;
            boolean alwaysChanged;
            // The remembered measure policy is reused only when no key changed and one already
            // exists.
            if (!policyChanged && rememberedPolicy != empty) {
                policyValue = rememberedPolicy;
                alwaysChanged = true;
            } else {
                alwaysChanged = true;
                policyValue = new ScreenContent(state, padding, itemProvider, spacing, scope, graphics, stickyOption,
                        horizontalAlign);
                composer.updateRememberedValue(policyValue);
            }
            ScreenContent measurePolicy = (ScreenContent) policyValue;
            Orientation2 orientation = Orientation2.Vertical;
            Modifier beyondBoundsModifier;
            // The two branches open distinct replace groups, so toggling scrolling does not
            // misalign the remembered modifier slot.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                // The scroll modifier is keyed on the state slot, which sits in bits 0xe of the
                // shifted mask.
                boolean modifierChanged = (((shifted & 0xe ^ 6) <= 4 || !composer.changed(state)) && (shifted & 6) != 4
                        ? false : alwaysChanged) | composer.changedInt(0);
                Object modifierValue = composer.rememberedValue();
                if (modifierChanged || modifierValue == empty) {
                    modifierValue = new ScreenModifier(state);
                    composer.updateRememberedValue(modifierValue);
                }
                beyondBoundsModifier = RecyclerViewProxy.withBeyondBounds((ScreenModifier) modifierValue,
                        state.beyondBoundsInfo, orientation);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                beyondBoundsModifier = ComposeDefaults.INSTANCE;
            }
            // The modifier chain applies the remeasurement and await-layout hooks, then semantics,
            // beyond-bounds and item animation, and finally scrolling with overscroll, fling and
            // the interaction source. The subcompose layout then measures with the remembered
            // policy and the prefetch state.
            ItemUtils.subcomposeLayout(itemProvider,
                    TapsignerHelpers.scrollable(BlendModes.lazySemantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                            binder, orientation, userScrollEnabled).then(beyondBoundsModifier)
                            .then(state.itemAnimator.modifier), state, orientation, overscroll, userScrollEnabled,
                            fling, state.interactionSource),
                    state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block receives the original changed flags, so a rerun computes the same
            // dirty masks.
            restartScope.updateBlock = new ScreenUpdate(modifier, state, padding, fling, userScrollEnabled, overscroll,
                    horizontalAlign, spacing, content, changed, changed1);
        }
    }

    public static final void observeLifecycles(List entries, Collection backStack, Composer composer, int changed) {
        composer.startRestartGroup(1537894851);
        // Skips only when both slots report unchanged with bit 0 clear and the composer is
        // skipping.
        if ((((composer.changedInstance(entries) ? 4 : 2) | changed | (composer.changedInstance(backStack) ? 32 : 16))
                & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
            // Registers one disposable effect per back stack entry, keyed on that entry's
            // lifecycle.
            for (Response entry : (Collection<Response>) backStack) {
                LifecycleRegistry lifecycle = entry.getLifecycleRegistry();
                // The observer is rebuilt when inspection mode, the entries list or the entry
                // itself changes.
                boolean observerChanged = composer.changedBoolean(inspectionMode) | composer.changedInstance(entries)
                        | composer.changedInstance(entry);
                Object observerValue = composer.rememberedValue();
                if (observerChanged || observerValue == EmptyMarker.INSTANCE) {
                    observerValue = new EntryObserver(0, entry, entries, inspectionMode);
                    composer.updateRememberedValue(observerValue);
                }
                AnimationDefaults.disposableEffect(lifecycle, (ActionFunction2) observerValue, composer);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LifecycleUpdate(changed, 12, entries, backStack);
        }
    }

    public static final void toggleBox(boolean selected, Action onClick, Modifier modifier, ExpandState state,
            Alignment alignment, LazyLayoutKey defaultContent, LazyLayoutKey content, Composer composer, int changed) {
        // The value 54 is passed as the flags argument to both content lambdas.
        Integer slotChanged = 54;
        composer.startRestartGroup(-532332839);
        // 0x36400 fills the remaining parameter slots with fixed markers instead of comparing
        // those arguments.
        int dirty = changed | (composer.changedBoolean(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x36400;
        ExpandState currentState;
        Alignment currentAlignment;
        LazyLayoutKey currentContent;
        // The body runs unless every slot covered by 0x92493 matches the unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            // With caller flag bit 1 set and defaults valid, the passed state, alignment and
            // default content are kept; otherwise fresh defaults are built.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentState = state;
                currentAlignment = alignment;
                currentContent = defaultContent;
            } else {
                Object[] inputs = new Object[0];
                Object initValue = composer.rememberedValue();
                if (initValue == EmptyMarker.INSTANCE) {
                    initValue = new StateInit(15);
                    composer.updateRememberedValue(initValue);
                }
                Action init = (Action) initValue;
                // The state is remembered with an empty inputs array, so no key ever recreates it;
                // StateInit supplies the initial value.
                currentState = (ExpandState) ItemUtils.rememberSaveable(inputs, ExpandState.SAVER, init, composer, 384);
                currentAlignment = WindowBoundsMode.TOP_START;
                currentContent = ButtonRow.composableLambda(1028036671, new DefaultContent(currentState, selected), composer);
            }
            composer.endDefaults();
            float spacing = BoxDefaults.SPACING;
            // The toggle element is appended after the caller's modifier and carries the
            // selection, the click action, the state and the spacing.
            Modifier toggleModifier = modifier.then(new ToggleElement(selected, onClick, currentState, spacing));
            PainterRef policy = ComposeDefaults2.resolveStyle(currentAlignment, false);
            int keyHash = KeyHashes.currentKeyHash(composer);
            ComposeContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, toggleModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            // A new layout node is created while the composer is inserting; otherwise the existing
            // node is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || !TapsignerHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            ComposeScopeBase boxScope = ComposeScopeBase.INSTANCE;
            // Caller content is composed before the default content, both in the box scope.
            content.invoke(boxScope, composer, slotChanged);
            currentContent.invoke(boxScope, composer, slotChanged);
            // end(true) closes the node opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentState = state;
            currentAlignment = alignment;
            currentContent = defaultContent;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block gets the resolved state, alignment and content, so a rerun reuses
            // the values chosen here.
            scope.updateBlock = new BoxUpdate(selected, onClick, modifier, currentState, currentAlignment, currentContent,
                    content, changed);
        }
    }

    public static final void wordQuiz(Action onComplete, Action onBack, WalletSetupViewModel source, Composer composer,
            int changed) {
        composer.startRestartGroup(-1295351975);
        int dirty = changed | (composer.changedInstance(onComplete) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(source) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Back handling is registered with fixed arguments before anything else.
            ItemUtils.handleBack(0, 1, composer, false);
            // Words come from the view model's state flow, read as state so a new list recomposes.
            List words = ((SetupState) collectState(source.state, composer).getValue()).words;
            boolean wordsChanged = composer.changed(words);
            Object indicesValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (wordsChanged || indicesValue == empty) {
                // Fewer than four words produce no questions. Otherwise four distinct positions
                // are picked at random and sorted, so 12 words might yield [1, 4, 7, 10].
                if (words.size() < 4) {
                    indicesValue = EmptyList.INSTANCE;
                } else {
                    List shuffled = CollectionJoiner.toMutableList(CollectionJoiner.toList(AnimationDefaults.indices(words)));
                    Collections.shuffle(shuffled);
                    indicesValue = CollectionJoiner.sorted(CollectionJoiner.take(shuffled, 4));
                }
                composer.updateRememberedValue(indicesValue);
            }
            List questionIndices = (List) indicesValue;
            // Options are rebuilt when the words or the chosen positions change.
            boolean optionsChanged = composer.changed(words) | composer.changed(questionIndices);
            Object optionsValue = composer.rememberedValue();
            if (optionsChanged || optionsValue == empty) {
                ArrayList options = new ArrayList<>(CollectionUtils.sizeOrDefault(questionIndices, 10));
                optionsValue = options;
                Iterator iterator = questionIndices.iterator();
                while (iterator.hasNext()) {
                    int correctIndex = ((Number) iterator.next()).intValue();
                    String correctWord = (String) words.get(correctIndex);
                    ArrayList otherWords = new ArrayList<>();
                    Iterator wordIterator = words.iterator();
                    int index = 0;
                    while (wordIterator.hasNext()) {
                        Object word = wordIterator.next();
                        int nextIndex = index + 1;
                        // Guards the position counter against overflowing past Integer.MAX_VALUE.
                        if (index < 0) {
                            AnimationDefaults.throwIndexOverflow();
                            throw null;
                        }
                        String wordText = (String) word;
                        // Only the question's own position is excluded, so a duplicate of the
                        // correct word at another position can still enter otherWords.
                        if (index != correctIndex) {
                            otherWords.add(word);
                        }
                        index = nextIndex;
                    }
                    // Wrong words are deduplicated and shuffled, and at most five of them are
                    // used.
                    List wrongWords = CollectionJoiner.toMutableList(CollectionJoiner.toList(CollectionJoiner.distinct(otherWords)));
                    Collections.shuffle(wrongWords);
                    // Adding the correct word and deduplicating again leaves it only once, even if
                    // a duplicate was among the five. Each question therefore offers up to six
                    // distinct choices in random order.
                    List choices = CollectionJoiner.toMutableList(CollectionJoiner.toList(CollectionJoiner.distinct(
                            CollectionJoiner.plusElement(CollectionJoiner.take(wrongWords, 5), correctWord))));
                    Collections.shuffle(choices);
                    options.add(choices);
                }
                composer.updateRememberedValue(optionsValue);
            }
            List questionOptions = (List) optionsValue;
            boolean answersChanged = composer.changed(questionIndices);
            Object answersValue = composer.rememberedValue();
            // Answers are cleared whenever the chosen positions change, so old answers never apply
            // to new questions.
            if (answersChanged || answersValue == empty) {
                answersValue = new AnswerMap();
                composer.updateRememberedValue(answersValue);
            }
            AnswerMap answers = (AnswerMap) answersValue;
            Object finishedValue = composer.rememberedValue();
            // The finished flag starts false and lives as long as this call site.
            if (finishedValue == empty) {
                finishedValue = AppLogger.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(finishedValue);
            }
            HolderState finished = (HolderState) finishedValue;
            // Every question index is checked: its stored answer must equal the word at its chosen
            // position, and the first mismatch sets allCorrect to false. With no questions the
            // loop never runs, and allCorrect is true.
            ForwardIntRange range = AnimationDefaults.indices(questionIndices);
            boolean allCorrect;
            checkAnswers: {
                allMatch: {
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator iterator = range.iterator();
                        int questionIndex;
                        do {
                            if (!((RangeIterator) iterator).hasMore) {
                                break allMatch;
                            }
                            questionIndex = ((IntCursor) iterator).nextInt();
                        } while (TapsignerHelpers.areEqual(answers.get(questionIndex),
                                words.get(((Number) questionIndices.get(questionIndex)).intValue())));
                        allCorrect = false;
                        break checkAnswers;
                    }
                }
                allCorrect = true;
            }
            // allAnswered compares counts only; with zero questions both sides are 0, so it is
            // true.
            boolean allAnswered = answers.size() == questionIndices.size();
            // The top-bar lambda wraps onBack, and the content lambda receives every derived value
            // along with the finished state.
            DescriptorKeyFactory.scaffold(null, ButtonRow.composableLambda(-523907043, new GroupItem(onBack, 13, (byte) 0), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ButtonRow.composableLambda(-1512655896, new WordQuizScreen(questionIndices, allCorrect, onComplete,
                            allAnswered, onBack, words, answers, finished, questionOptions), composer),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenUpdate3(onComplete, onBack, source, changed, 18);
        }
    }

    /** Area of the triangle given as x0, y0, x1, y1, x2, y2. */
    public static float triangleArea(float[] points) {
        // Fewer than six values gives 0; values past the sixth are ignored.
        if (points.length < 6) {
            return 0.0F;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        // Shoelace formula, halved: the points (0,0), (4,0), (0,3) give 12 * 0.5 = 6. Clockwise
        // order makes the result negative, hence the sign flip below.
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        // Only a scope whose context holds a Job is cancelled; otherwise Checks.illegalState is
        // called with the scope and the message.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        Checks.illegalState(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static final HolderState collectState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        // The flow's current value seeds the state, so the first composition shows it without
        // waiting for collection.
        Object initial = flow.getValue();
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        boolean changed = composer.changedInstance(context) | composer.changedInstance(flow);
        Object producerValue = composer.rememberedValue();
        EmptyMarker empty = EmptyMarker.INSTANCE;
        // The producer is rebuilt when the flow or context instance changes.
        if (changed || producerValue == empty) {
            producerValue = new PollingFunction(context, flow, null, 16);
            composer.updateRememberedValue(producerValue);
        }
        Function2 producer = (Function2) producerValue;
        Object stateValue = composer.rememberedValue();
        // The state holder is created only once, so a new flow keeps writing into this same
        // holder.
        if (stateValue == empty) {
            stateValue = AppLogger.stateOf(initial);
            composer.updateRememberedValue(stateValue);
        }
        HolderState state = (HolderState) stateValue;
        boolean producerChanged = composer.changedInstance(producer);
        Object collectValue = composer.rememberedValue();
        if (producerChanged || collectValue == empty) {
            collectValue = new FlowCollectCoroutine(producer, state, null, 1);
            composer.updateRememberedValue(collectValue);
        }
        // The collecting effect is keyed on the flow and the context, so it restarts when either
        // changes.
        AnimationDefaults.launchEffect(flow, context, (Function2) collectValue, composer);
        return state;
    }

    public static final HolderState rememberActiveState(EventEmitter emitter, Composer composer, int changed) {
        Object stateValue = composer.rememberedValue();
        EmptyMarker empty = EmptyMarker.INSTANCE;
        if (stateValue == empty) {
            // The state starts false and is written by the effect launched below.
            stateValue = AppLogger.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        HolderState state = (HolderState) stateValue;
        // The emitter slot follows the usual rule: compare when the caller is unsure, or accept
        // the caller's changed marker.
        int emitterChanged = (changed & 0xe ^ 6) > 4 && composer.changed(emitter) || (changed & 6) == 4 ? 1 : 0;
        Object effectValue = composer.rememberedValue();
        if (emitterChanged != 0 || effectValue == empty) {
            effectValue = new SuspendAction(emitter, state, null, 28);
            composer.updateRememberedValue(effectValue);
        }
        // Keyed on the emitter, so a new emitter restarts the effect with the same state holder.
        AnimationDefaults.launchedEffect((Function2) effectValue, composer, emitter);
        return state;
    }

    /** Encoded size of a variable-length integer. */
    public static long varIntSize(long value) {
        // Sizes are one byte below 253, three up to 65535, five up to 4294967295 and nine above.
        // For example, 252 gives 1, 253 gives 3 and 65536 gives 5. Negative values fall in the
        // first branch and give 1.
        if (value < 253L) {
            return 1L;
        }
        if (value <= 65535L) {
            return 3L;
        }
        if (value <= 4294967295L) {
            return 5L;
        }
        return 9L;
    }

    /** Poly1305 one-time authenticator over 26-bit limbs; the key must be 32 bytes. */
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        if (key.length == 32) {
            // The key's first 16 bytes become r, split into five 26-bit limbs by reading at byte
            // offsets 0, 3, 6, 9 and 12 and shifting by 0, 2, 4, 6 and 8 bits. The masks also
            // clear the bits Poly1305 requires to be zero in r.
            long r0 = readUInt32(0, key) & 0x3ffffffL;
            long r1 = readUInt32(3, key) >> 2 & 0x3ffff03L;
            long r2 = readUInt32(6, key) >> 4 & 0x3ffc0ffL;
            long r3 = readUInt32(9, key) >> 6 & 0x3f03fffL;
            long r4 = readUInt32(12, key) >> 8 & 0xfffffL;
            // Multiplying by 5 folds terms above 2^130 back down, because 2^130 is congruent to 5
            // modulo 2^130 - 5.
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            // Seventeen bytes, so a full 16-byte block can carry its appended 1 at index 16.
            byte[] block = new byte[17];
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;
            int offset = 0;
            // Empty data skips the loop and leaves h at zero, so the tag is just the key's last 16
            // bytes.
            while (offset < data.length) {
                int blockLength = Math.min(16, data.length - offset);
                System.arraycopy(data, offset, block, 0, blockLength);
                // The 1 byte follows the message bytes. For a short block the rest, index 16
                // included, is zeroed so bytes from the previous block are not read.
                block[blockLength] = 1;
                if (blockLength != 16) {
                    blockLength++;
                    Arrays.fill(block, blockLength, 17, (byte) 0);
                }
                // Adds the block's five 26-bit limbs to the accumulator; the byte at index 16
                // lands at bit 24 of the top limb, which is bit 128 overall.
                long t0 = h0 + (readUInt32(0, block) & 0x3ffffffL);
                long t1 = h1 + (readUInt32(3, block) >> 2 & 0x3ffffffL);
                long t2 = h2 + (readUInt32(6, block) >> 4 & 0x3ffffffL);
                long t3 = h3 + (readUInt32(9, block) >> 6 & 0x3ffffffL);
                long t4 = h4 + (readUInt32(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
                // Schoolbook product of h and r, with the s values standing in for wrapped terms.
                // Limbs stay near 2^26 and s values below 2^29, which keeps every sum well under
                // 2^63; each row also adds the carry of the row before.
                long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
                long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
                long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
                long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
                long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
                h4 = d4 & 0x3ffffffL;
                // The carry out of the top limb is multiplied by 5 and added to the lowest limb,
                // then carried once more into h1.
                long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                offset += 16;
                h2 = d2 & 0x3ffffffL;
                h3 = d3 & 0x3ffffffL;
                h0 = carry & 0x3ffffffL;
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // A final full carry runs across all limbs, again folding the top carry times 5 into
            // limb 0.
            long g2 = h2 + (h1 >> 26);
            long f2 = g2 & 0x3ffffffL;
            long g3 = h3 + (g2 >> 26);
            long f3 = g3 & 0x3ffffffL;
            long g4 = h4 + (g3 >> 26);
            long f4 = g4 & 0x3ffffffL;
            long g0 = (g4 >> 26) * 5L + h0;
            long f0 = g0 & 0x3ffffffL;
            long f1 = (h1 & 0x3ffffffL) + (g0 >> 26);
            // Computes h + 5 - 2^130, i.e. h - p; subtracting 2^26 from the top limb removes the
            // 2^130.
            long m0 = f0 + 5L;
            long m1 = f1 + (m0 >> 26);
            long m2 = f2 + (m1 >> 26);
            long m3 = f3 + (m2 >> 26);
            long m4 = f4 + (m3 >> 26) - 67108864L;
            // selectMask is all ones when h - p is negative, which keeps h, and zero otherwise,
            // which keeps h - p; the choice is made without a branch.
            long selectMask = m4 >> 63;
            long invertedMask = ~selectMask;
            long o1 = f1 & selectMask | m1 & 0x3ffffffL & invertedMask;
            long o2 = f2 & selectMask | m2 & 0x3ffffffL & invertedMask;
            long o3 = f3 & selectMask | m3 & 0x3ffffffL & invertedMask;
            // Repacks the 26-bit limbs into four 32-bit words and adds the key's last 16 bytes as
            // s, carrying each word's overflow into the next. The final carry is dropped, giving
            // the sum modulo 2^128.
            long w0 = readUInt32(16, key) + ((f0 & selectMask | m0 & 0x3ffffffL & invertedMask | o1 << 26) & 0xffffffffL);
            long w1 = readUInt32(20, key) + ((o1 >> 6 | o2 << 20) & 0xffffffffL) + (w0 >> 32);
            long w2 = readUInt32(24, key) + ((o2 >> 12 | o3 << 14) & 0xffffffffL) + (w1 >> 32);
            long w3 = readUInt32(28, key) + ((o3 >> 18 | (f4 & selectMask | m4 & invertedMask) << 8) & 0xffffffffL)
                    + (w2 >> 32) & 0xffffffffL;
            // The 16-byte tag holds the four words written little-endian.
            byte[] tag = new byte[16];
            writeUInt32(tag, w0 & 0xffffffffL, 0);
            writeUInt32(tag, w1 & 0xffffffffL, 4);
            writeUInt32(tag, w2 & 0xffffffffL, 8);
            writeUInt32(tag, w3, 12);
            return tag;
        }
        // Any key length other than 32 bytes goes to Checks.illegalArgument.
        Checks.illegalArgument("The key length in bytes must be 32.");
        return null;
    }

    public static final Object runInScope(Function2 block, kotlin.coroutines.Continuation continuation) {
        // The scoped continuation wraps the caller's continuation with the same context and is
        // passed to the starter both as the coroutine and as the receiver.
        ScopedContinuation scoped = new ScopedContinuation(continuation, continuation.getContext());
        return CoroutineStarter.startUndispatched(scoped, true, scoped, block);
    }

    /** The same for a Kotlin class of a suspend function type (DualModeCollectCoroutine...). */
    public static final Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Adapts the Kotlin function type to the other overload through a method reference, so
        // both share one start path.
        return runInScope((Function2) block::invoke, continuation);
    }

    public static NamedInstance obtainInstance(InstanceOwner owner, String name) {
        HashMap instances = NamedInstance.INSTANCES;
        NamedInstance instance;
        // Every lookup and insert happens under the shared map's lock, so each name maps to a
        // single instance.
        synchronized (instances) {
            Object existing = instances.get(name);
            if (existing == null) {
                existing = new NamedInstance(owner, name);
                instances.put(name, existing);
            }
            instance = (NamedInstance) existing;
            // A name already held by a different owner fails with IllegalStateException; the same
            // owner gets the existing instance back.
            if (!instance.owner.equals(owner)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return instance;
    }

    public static ImageReaderBridge newImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderBridge(reader);
    }

    public static final void drawPointer(DrawingScope scope, PathRecorder path, Bounds bounds, long color, float alpha,
            DrawStyle style) {
        // The path is reset first so a reused path does not keep earlier shapes.
        path.reset();
        // Builds an open V from (0,0) down to the midpoint 5 units below and back up to 10 units
        // across, all scaled by style.scale.
        path.nativePath.moveTo(0.0F, 0.0F);
        float width = scope.toPx(10.0F);
        float scale = style.scale;
        path.lineTo(width * scale / 2.0F, scope.toPx(5.0F) * scale);
        path.lineTo(scope.toPx(10.0F) * scale, 0.0F);
        // halfSize uses the smaller side of the bounds.
        float halfSize = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0F;
        float halfWidth = scope.toPx(10.0F) * scale / 2.0F;
        // topLeft packs x in the high 32 bits and y in the low 32, each as float bits. The pointer
        // is shifted right by halfSize minus its half width and up by 2.5 units.
        float x = Float.intBitsToFloat((int) (bounds.topLeft() >> 32)) + halfSize - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.topLeft() & 0xffffffffL)) - scope.toPx(2.5F);
        // The offset is packed the same way, with y masked so its sign bit does not reach the x
        // half.
        path.translate((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float degrees = style.angle - scope.toPx(2.5F);
        long center = scope.center();
        DrawContext context = scope.getDrawContext();
        long previousSize = context.getSize();
        // The canvas is saved before rotating and restored in the finally block, so the rotation
        // does not carry into later drawing even if drawing throws.
        context.getCanvas().save();
        try {
            ((TransformOps) context.transform).rotate(center, degrees);
            // The path is drawn as a 2.5-unit stroke with the given color and alpha.
            DrawingScope.drawPathDefault(scope, path, color, alpha, new StrokeStyle(scope.toPx(2.5F), 0.0F, 0, 0, 30), 48);
        } finally {
            NodeHelpers.restoreCanvas(context, previousSize);
        }
    }

    public static final EnumList enumEntries(Enum[] values) {
        return new EnumList(values);
    }

    /**
     * Estimates the virtual size from the base weight plus the witness size of each bare multisig input,
     * or returns null when an input's script is not recognised.
     */
    public static Long estimateVirtualSize(long baseWeight, ArrayList inputs) {
        ArrayList sizes = new ArrayList<>(CollectionUtils.sizeOrDefault(inputs, 10));
        int count = inputs.size();
        int sumIndex = 0;
        int index = 0;
        long total;
        while (true) {
            // total is zeroed at the top of every pass, including the final pass that breaks, so
            // the summing loop below starts from zero.
            total = 0L;
            Long inputSize = null;
            if (index >= count) {
                break;
            }
            Object element = inputs.get(index);
            index++;
            ScriptData input = (ScriptData) element;
            byte[] script = input.script;
            ArrayList elementSizes = input.elementSizes;
            Integer required;
            // Only a script of at least three bytes whose last byte is 174 is recognised; any
            // other script leaves required null, which makes the whole estimate null.
            if (script.length >= 3 && (ByteArrays.last(script) & 0xff) == 174) {
                if (script.length == 0) {
                    ArrayChecks.noSuchElement("Array is empty.");
                    return null;
                }
                int opcode = script[0] & 0xff;
                // A first byte from 81 to 96 gives a required count of 1 to 16; 82 means 2.
                if (81 <= opcode && opcode < 97) {
                    opcode -= 80;
                    required = opcode;
                } else {
                    required = null;
                }
            } else {
                required = null;
            }
            if (required != null) {
                int requiredCount = required;
                // Known element sizes beyond the required count are dropped, and each missing one
                // is filled with 73.
                List present = CollectionJoiner.take(elementSizes, requiredCount);
                int missing = requiredCount - elementSizes.size();
                if (missing < 0) {
                    missing = 0;
                }
                ArrayList placeholders = new ArrayList<>(missing);
                for (int i = 0; i < missing; i++) {
                    placeholders.add(Integer.valueOf(73));
                }
                ArrayList itemSizes = CollectionJoiner.plusAll(present, placeholders);
                // The witness items are an empty first item, then the element sizes, then the
                // script length.
                IntListBuilder builder = AnimationDefaults.newListBuilder();
                builder.add(Integer.valueOf(0));
                builder.addAll(itemSizes);
                builder.add(Integer.valueOf(input.script.length));
                IntListBuilder witness = AnimationDefaults.build(builder);
                // The size is the prefix for the item count plus each item's prefix and bytes.
                // With required 2, no known sizes and a 71-byte script, the items are [0, 73, 73,
                // 71]. That gives 1 + (1 + 0) + (1 + 73) + (1 + 73) + (1 + 71) = 221.
                long countSize = varIntSize(witness.size());
                Iterator iterator = witness.iterator();
                while (true) {
                    StringIterator items = (StringIterator) iterator;
                    if (!items.hasNext()) {
                        break;
                    }
                    long itemSize = ((Number) items.next()).intValue();
                    total += varIntSize(itemSize) + itemSize;
                }
                inputSize = countSize + total;
            }
            sizes.add(inputSize);
        }
        // A single unrecognised input makes the whole estimate null.
        if (!sizes.isEmpty()) {
            int sizeCount = sizes.size();
            int checkIndex = 0;
            while (checkIndex < sizeCount) {
                Object value = sizes.get(checkIndex);
                checkIndex++;
                if ((Long) value == null) {
                    return null;
                }
            }
        }
        long weight = baseWeight + 2L;
        int sizeCount = sizes.size();
        while (sumIndex < sizeCount) {
            Object value = sizes.get(sumIndex);
            sumIndex++;
            Long size = (Long) value;
            total += size;
        }
        // Adds base weight, 2 and every input size, then divides by 4 rounding up: base 600 with
        // the 221 above gives (600 + 2 + 221 + 3) / 4 = 206.
        return (weight + total + 3L) / 4L;
    }

    public static long getTotalAmount(TransactionDraft draft) {
        // A positive draft amount wins; zero or negative falls back to the sum of the outputs.
        long amount = draft.getAmount();
        Long positive = amount;
        if (amount <= 0L) {
            positive = null;
        }
        if (positive != null) {
            return positive;
        }
        return TransactionDraft.sumOutputs(draft.outputs);
    }

    /** Returns an error message when the fee or amounts are invalid or unsafe, otherwise null. */
    public static String validateFee(TransactionDraft draft) {
        List outputs = draft.outputs;
        double feeRate = draft.feeRate;
        long fee = draft.fee;
        // The fee must be non-negative and the weight positive. The abs check rejects infinite and
        // NaN fee rates, and negative rates are rejected too; any failure here returns the generic
        // metadata message.
        if (fee >= 0L && draft.weight > 0L && Math.abs(feeRate) <= Double.MAX_VALUE && !(feeRate < 0.0)) {
            if (!outputs.isEmpty()) {
                Iterator iterator = outputs.iterator();
                while (iterator.hasNext()) {
                    long amount = ((TxOutput) iterator.next()).amount;
                    // Each output must lie between 0 and 2100000000000000 inclusive.
                    if (0L > amount || amount >= 2100000000000001L) {
                        return "Transaction contains invalid fee or amount metadata";
                    }
                }
            }
            // The sum of the outputs must stay within the same cap.
            if (TransactionDraft.sumOutputs(outputs) <= 2100000000000000L) {
                // Fees above 1000000 sats are rejected before the ratio is checked, whatever the
                // amount.
                if (fee > 1000000L) {
                    return "Transaction fee is " + fee + " sats, above Vaultly's 1000000-sat safety limit";
                }
                long total = getTotalAmount(draft);
                // A zero total skips the ratio check. Fee 6000 on a total of 10000 is 60 percent,
                // and the message shows 60.0; String.format uses the default locale, so the
                // decimal separator may differ.
                if (total > 0L) {
                    double percent = (double) fee / total * 100.0;
                    if (percent > 50.0) {
                        return Texts.concat("Transaction fee is ",
                                String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)),
                                "% of the amount, above Vaultly's safety limit");
                    }
                }
                // null means the draft passed every check.
                return null;
            }
        }
        return "Transaction contains invalid fee or amount metadata";
    }

    public static final long textConstraints(float width, int overflow, long constraints, boolean softWrap) {
        int maxWidth;
        // Width is unbounded when the text neither soft-wraps nor uses overflow mode 2, 4 or 5, or
        // when the incoming constraints have no bounded width.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintValues.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintValues.maxWidth(constraints);
        }
        // When min and max differ, the measured width is rounded up and clamped, so 120.3 with a
        // range of 0 to 100 gives 100; when they are equal, that width is used. Height runs from 0
        // to the incoming maximum.
        return ButtonRow.constraints(0, ConstraintValues.minWidth(constraints) != maxWidth
                ? Ranges.coerceIn(LayoutHelpers.ceilToInt(width), ConstraintValues.minWidth(constraints), maxWidth)
                : maxWidth, 0, ConstraintValues.maxHeight(constraints));
    }

    public static final int findLineEnd(int start, CharSequence text) {
        int length = text.length();
        // Returns the index of the first newline at or after start, or the text length if there is
        // none; "ab\ncd" from 0 gives 2.
        for (; start < length; start++) {
            if (text.charAt(start) == '\n') {
                return start;
            }
        }
        return text.length();
    }

    public static final int findLineStart(int start, CharSequence text) {
        // Returns the index just after the nearest newline before start, or 0; in "ab\ncd",
        // starting at 4 or at 3 both give 3.
        for (; start > 0; start--) {
            if (text.charAt(start - 1) == '\n') {
                return start;
            }
        }
        return 0;
    }

    public static KeyTemplateSpec getKeyTemplate(String name) throws GeneralSecurityException {
        AtomicReference registry = KeyRegistry.REGISTRY;
        Map map;
        // The template map is read under the KeyRegistry class lock and wrapped read-only before
        // the lookup.
        synchronized (KeyRegistry.class) {
            map = Collections.unmodifiableMap(KeyRegistry.TEMPLATES);
        }
        KeyTemplateSpec template = (KeyTemplateSpec) map.get(name);
        // An unknown name raises GeneralSecurityException with the name appended to the message.
        if (template == null) {
            throw new GeneralSecurityException("cannot find key template: ".concat(name));
        }
        return template;
    }

    public final void render(RenderTarget target, RenderOptions options, RenderCallback callback, RenderSink sink) {
        // Delegates to this instance's renderer with every argument unchanged.
        renderer.render(target, options, callback, sink);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
