/*
 * Two composables written to a composer's change-flag protocol. TooltipContent draws a surface
 * around content with a size, shape and two colors, and takes these from theme tokens unless it
 * keeps the caller's values. TooltipAnchor remembers a nullable state and a TooltipContentState
 * built on it, drives a transition from the handler's visible state, and passes these to a tooltip
 * popup. Each function opens a restart group, computes per-parameter dirty flags, and then runs or
 * skips its body. It finally registers a restart block with the values it used, so the composer
 * can call it again.
 */
package unnamed;

public abstract class TooltipDefaults {
    public static final OverscrollConfig TOOLTIP_PADDING = new OverscrollConfig(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void TooltipContent(TooltipContentState state, ModifierChain modifier, float size, ShapeProvider shape, long contentColor, long containerColor, PolicyRef content, ScriptRunner composer, int changed) {
        composer.startRestartGroup(-343758958);
        int dirty;
        // Each parameter has a 3-bit field in changed; if the caller left state's field (mask 6)
        // empty, the composer is asked, giving 4 for changed and 2 for unchanged; bit 8 selects
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The remaining parameters get fixed flag values ORed in without asking the composer; only
        // content (bits 0x30000000) is compared below.
        int dirty2 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty2 | 0x80000 : dirty2);
        if ((0x30000000 & changed) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ModifierChain usedModifier;
        ShapeProvider usedShape;
        // The masked flags are compared with 0x12492492, every field reading 2 (unchanged); this
        // result and bit 0 go to shouldExecute, which decides between running the body and
        // skipping the group.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.startDefaults();
            int dirty4;
            // With bit 0 set and defaults still valid, the caller's modifier and shape are kept;
            // otherwise size, shape, both colors and the modifier are all replaced by defaults,
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & ~0x3fe000;
                usedModifier = modifier;
                usedShape = shape;
            } else {
                size = TooltipDimens.DEFAULT_SIZE;
                usedShape = ShapeResolver.resolveShape(TooltipTokenKeys.CONTAINER_SHAPE, composer);
                contentColor = ColorTokens.resolveColor(TooltipTokenKeys.CONTENT_COLOR, composer);
                containerColor = ColorTokens.resolveColor(TooltipTokenKeys.CONTAINER_COLOR, composer);
                dirty4 = dirty3 & ~0x3fe000;
                usedModifier = ComposeDefaults.INSTANCE;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-1719831991);
            composer.end(false);
            // The surface body captures size, contentColor and content, and is remembered under a
            // fixed key.
            PolicyRef body = ComposableLambdas.remember(-1573998995, new TooltipContentLambda(size, contentColor, content), composer);
            // Shifting by 9 lines the flag fields up with surface's parameter slots; only the
            // 0xe000 and 0x70000 fields are forwarded, plus the constant 0xc00000.
            int shifted = dirty4 >> 9;
            SurfaceLayout.surface(usedModifier, usedShape, containerColor, 0L, 0.0F, 0.0F, null, body, composer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the values used in this run, so defaults resolved here are
            // replayed rather than the caller's original arguments.
            restartScope.updateBlock = new TooltipContentRestart(state, usedModifier, size, usedShape, contentColor, containerColor, content, changed);
        }
    }

    public static final void TooltipAnchor(TooltipAnchorContainer container, PolicyRef tooltip, GestureHandler handler, ModifierChain modifier, boolean enabled, PolicyRef content, ScriptRunner composer, int changed) {
        composer.startRestartGroup(-293753984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(container) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        // handler's field is filled from the composer unless the caller set it; bit 0x200 selects
        // changedInstance. The constant 0xdb6c00 fixes the flags for modifier, enabled and the
        // slots after them.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composer.changed(handler) : composer.changedInstance(handler)) ? 256 : 128) : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        ModifierChain usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            // The transition follows handler.visibleState and is passed into the anchor lambda
            // below.
            TooltipTransition transition = Transitions.updateTransition(handler.visibleState, "tooltip transition", composer, 48);
            // Each rememberedValue call reads the next slot, so these remember blocks must keep
            // their order; SlotDefaults.EMPTY marks a slot not yet written on first composition.
            Object boundsValue = composer.rememberedValue();
            Marker empty = SlotDefaults.EMPTY;
            if (boundsValue == empty) {
                boundsValue = StateFactory.createState(null);
                composer.updateRememberedValue(boundsValue);
            }
            StateHolder anchorState = (StateHolder) boundsValue;
            Object contentStateValue = composer.rememberedValue();
            if (contentStateValue == empty) {
                // contentState wraps anchorState through a StateLambda, tying the tooltip content
                // state to the same remembered holder that wrappedContent receives.
                contentStateValue = new TooltipContentState(new StateLambda(anchorState, 6));
                composer.updateRememberedValue(contentStateValue);
            }
            TooltipContentState contentState = (TooltipContentState) contentStateValue;
            PolicyRef wrappedContent = ComposableLambdas.remember(-23901870, new TooltipLambda(10, anchorState, content), composer);
            // The popup gets container, a remembered anchor lambda over tooltip, transition and
            // contentState, the handler and the wrapped content; its flags copy dirty2's fields
            // and add the constant 0x6000030.
            TapsignerHelpers.tooltipPopup(container, ComposableLambdas.remember(-527401546, new AnchorLambda(4, tooltip, transition, contentState), composer), handler, wrappedContent, composer,
                    dirty2 & 0x1c00000
                    | (dirty2 & 0xe | 0x6000030 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x70000 & dirty2 | 0x380000 & dirty2));
            // After a full run, the restart receives ComposeDefaults and enabled=true; the caller's
            // modifier is kept only after a skip.
            usedModifier = ComposeDefaults.INSTANCE;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart replays container, tooltip, handler and content, plus the modifier and
            // enabled values chosen above.
            restartScope.updateBlock = new TooltipAnchorRestart(container, tooltip, handler, usedModifier, enabled, content, changed);
        }
    }
}
