/*
 * Composes a popup and reads two composition locals. showPopup works like a restartable
 * composable. It records which arguments changed in a dirty bitmask, and it skips when nothing
 * changed. Otherwise it reads the view, density, tag, layout direction and flag locals. It then
 * remembers one PopupHost, registers effects that push later argument changes into that host, and
 * emits a layout node. That node's measure policy and onPositioned callback both point at the
 * host. isSecure tests the root window's flags on its own. tagLocal and flagLocal are created in
 * the static block.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class ComposeLocals {
    public static final LocalKey tagLocal;
    public static final LocalKey flagLocal;

    public static final void showPopup(PopupPositioner positioner, Action onDismissRequest, WindowParams properties, LazyLayoutKey content, Composer composer, int changed, int defaults) {
        // The fixed group key must stay the same between runs, because the composer uses it to
        // match this group.
        composer.startRestartGroup(-1772091631);
        // Each parameter owns a bit slot in "dirty" recording whether it changed since the last run
        int dirty;
        // The positioner uses bits 0x2 to 0xe. When the caller gives no state (changed & 6 == 0),
        // the composer is asked, giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 means onDismissRequest was left out. Its slot then gets both 0x10 and
        // 0x20, so dismissBits (0x30) never equals 32 and never counts as a change.
        int dismissDefault = defaults & 2;
        Action dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            dismissAction = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismissAction = onDismissRequest;
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismissAction = onDismissRequest;
        }
        // The properties slot is 0x380: 256 means changed and 128 means unchanged. The content
        // slot below works the same way with 2048 and 1024.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skipping is allowed only when bit 0 is clear and each masked slot holds its "unchanged"
        // bit: 0x2|0x10|0x80|0x400 = 1170. For example, a changed positioner sets 4 instead of 2,
        // so the masked value is 0x490, which is not 1170, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A left-out dismiss action becomes null before the host or any effect sees it.
            if (dismissDefault != 0) {
                dismissAction = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer.consume(LocalSource.density);
            String tag = (String) composer.consume(ComposeLocals.tagLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalSource.layoutDirection);
            CompositionParent parent = CardReader.rememberContext(composer);
            MutableState2 currentContent = AppLogger.rememberUpdated(content, composer);
            // The factory is stored in a remembered slot on the first run, so the same instance
            // reaches rememberSaved every time. The empty inputs array ties the id to no argument.
            Object[] inputs = new Object[0];
            Object uuidFactory = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (uuidFactory == empty) {
                uuidFactory = LocalDefaults.UUID_FACTORY;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID popupId = (UUID) ItemUtils.rememberSaved(inputs, (Action) uuidFactory, composer);
            boolean flag = (Boolean) composer.consume(ComposeLocals.flagLocal);
            Object remembered = composer.rememberedValue();
            String popupTag;
            // The host is built only when its slot is still empty. Because of this, the view,
            // density, positioner, popupId and flag are read once, at creation.
            if (remembered == empty) {
                PopupHost created = new PopupHost(dismissAction, properties, popupTag = tag, view, density, positioner, popupId, flag);
                ContentWrapper wrapper = new ContentWrapper(created, currentContent, 1);
                // Content goes in through currentContent, so new content reaches the existing host
                // without building it again.
                created.setContent(parent, new LazyLayoutKey(-297523940, wrapper, true));
                composer.updateRememberedValue(created);
                remembered = created;
            } else {
                popupTag = tag;
            }
            PopupHost popupHost = (PopupHost) remembered;
            // Remembered slots are matched by position. The calls to rememberedValue and
            // updateRememberedValue must therefore happen in this same order on every run.
            boolean hostChanged = composer.changedInstance(popupHost);
            // Only the exact "changed" bit counts: 32 for dismiss and 256 for properties.
            // Caller-set or left-out slots do not trigger a rebuild.
            int dismissBits = dirty & 0x70;
            int propertiesBits = dirty & 0x380;
            // The non-short-circuit | makes every changed call run on each pass. With ||, later
            // calls would be skipped, and their slots would shift out of line.
            boolean updateInvalid = hostChanged | dismissBits == 32 | propertiesBits == 256 | composer.changed(popupTag) | composer.changedInt(layoutDirection.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (updateInvalid || updateEffect == empty) {
                PopupUpdateEffect effect = new PopupUpdateEffect(popupHost, dismissAction, properties, popupTag, layoutDirection);
                composer.updateRememberedValue(effect);
                updateEffect = effect;
            }
            AnimationDefaults.disposableEffect(popupHost, (OneArgFunction) updateEffect, composer);
            // This uses the same keys as the update effect, so the save action is rebuilt together
            // with it.
            boolean saveInvalid = composer.changedInstance(popupHost) | dismissBits == 32 | propertiesBits == 256 | composer.changed(popupTag) | composer.changedInt(layoutDirection.ordinal());
            Object saveAction = composer.rememberedValue();
            if (saveInvalid || saveAction == empty) {
                SaveStateAction action = new SaveStateAction(popupHost, dismissAction, properties, popupTag, layoutDirection);
                composer.updateRememberedValue(action);
                saveAction = action;
            }
            AnimationDefaults.sideEffect((Action) saveAction, composer);
            // (dirty & 0xe) == 4 means the composer reported a new positioner. The disposable
            // effect below is also keyed on the positioner itself.
            boolean positionerInvalid = composer.changedInstance(popupHost) | (dirty & 0xe) == 4;
            Object positionerEffect = composer.rememberedValue();
            if (positionerInvalid || positionerEffect == empty) {
                positionerEffect = new PopupEffect(2, popupHost, positioner);
                composer.updateRememberedValue(positionerEffect);
            }
            AnimationDefaults.disposableEffect(positioner, (OneArgFunction) positionerEffect, composer);
            // The launch block and the position callback depend only on which host is used.
            boolean launchInvalid = composer.changedInstance(popupHost);
            Object launchBlock = composer.rememberedValue();
            if (launchInvalid || launchBlock == empty) {
                launchBlock = new SuspendTask(popupHost, null, 5);
                composer.updateRememberedValue(launchBlock);
            }
            AnimationDefaults.launchedEffect((Function2) launchBlock, composer, popupHost);
            boolean callbackInvalid = composer.changedInstance(popupHost);
            Object positionCallback = composer.rememberedValue();
            if (callbackInvalid || positionCallback == empty) {
                positionCallback = new PositionCallback(popupHost, 0);
                composer.updateRememberedValue(positionCallback);
            }
            OneArgFunction onPositioned = (OneArgFunction) positionCallback;
            Modifier modifier = ModifierOps.onPositioned(ComposeDefaults.INSTANCE, onPositioned);
            // The measure policy holds the layout direction, so a direction change replaces the
            // policy.
            boolean policyInvalid = composer.changedInstance(popupHost) | composer.changedInt(layoutDirection.ordinal());
            Object policy = composer.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new PopupMeasurePolicy(popupHost, layoutDirection);
                composer.updateRememberedValue(policy);
            }
            PainterRef measurePolicy = (PainterRef) policy;
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Extensions.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            // On insertion, a new node comes from the factory; otherwise the existing node is
            // reused. The setters then apply the policy, locals, key hash and modifier to it, and
            // end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, localMap);
            Integer keyHash = hash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a restarter that carries the original changed and defaults. A
        // restart therefore repeats this call, including turning a left-out dismiss action back
        // into null.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PopupRestarter(positioner, dismissAction, properties, content, changed, defaults);
        }
    }

    /**
     * Only a WindowManager.LayoutParams carries window flags. A root with any other params type,
     * or with null params, gives false.
     */
    public static final boolean isSecure(View view) {
        ViewGroup.LayoutParams lp = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams wmlp = null;

        if (lp instanceof WindowManager.LayoutParams) {
            wmlp = (WindowManager.LayoutParams) lp;
        }

        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        if (wmlp != null && (wmlp.flags & 8192) != 0) {
            return true;
        }

        return false;
    }

    static {
        // Each key gets 0 and its own default from LocalDefaults.
        LocalDefaults defaultValue = LocalDefaults.TAG_DEFAULT;
        tagLocal = new LocalKey(0, defaultValue);
        defaultValue = LocalDefaults.FLAG_DEFAULT;
        flagLocal = new LocalKey(0, defaultValue);
    }
}
