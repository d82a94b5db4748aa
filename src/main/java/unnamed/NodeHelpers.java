package unnamed;

/** Helpers that layout composables use on the node they emit. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /**
     * Stores the key hash in the slot the caller just read (or a new one while inserting) and sets
     * it on the open node with the setter. The caller checks first that it is new or changed.
     */
    public static void applyKeyHash(int value, Composer composer, int keyHash, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(keyHash), setter);
    }

    /**
     * Ends a transformed stretch of drawing: restores the canvas saved before it and puts back the
     * size the context had then.
     */
    public static void restoreCanvas(DrawContext context, long previousSize) {
        android.graphics.Canvas canvas = context.getCanvas();
        if (canvas != null) {
            canvas.restore();
        }
        context.setSize(previousSize);
    }

    /**
     * The node that draws for node (a node here is its own coordinator); kind is the node-kind
     * bit asked for. Fails for a node that is not attached.
     */
    public static ModifierNode requireCoordinator(ModifierNode node, int kind) {
        if (!node.node.isAttached) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.node;
    }

    /** The owner node is attached to; fails when it has none (not attached). */
    public static Object requireOwner(Stoppable node) {
        Object owner = ((ModifierNode) node).node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * A dialog titled title offering every hardware signer (DeviceInfo, in order) as a button;
     * a click passes the device to onSelect, Cancel calls onDismiss. Restartable on its own:
     * ScopedLambda kind 0 composes it again.
     */
    public static void promptDialog(String title, Action onDismiss, ActionFunction2 onSelect, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(0x50726f6d);
        kotlin.jvm.functions.Function2<Object, Object, Object> titleSlot = (c, f) -> {
            TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) ((Composer) c).consume(ThemeKey.TYPOGRAPHY)).titleLarge, (Composer) c, 0, 0, 131070);
            return UnitValue.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> choices = (c, f) -> {
            Composer inner = (Composer) c;
            for (DeviceInfo device : DeviceInfo.values()) {
                inner.startReplaceGroup(device.ordinal());
                ComposableUtils.textButton(() -> onSelect.invoke(device), null, true, null, null, null,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, f2) -> {
                            TextComposables.Text(device.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, (Composer) c2, 0, 0, 131070);
                            return UnitValue.INSTANCE;
                        }, inner, 0, 0);
                inner.end(false);
            }
            return UnitValue.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> cancel = (c, f) -> {
            ComposableUtils.textButton(onDismiss, null, true, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, f2) -> {
                        TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) c2, 0, 0, 131070);
                        return UnitValue.INSTANCE;
                    }, (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        };
        CoroutineLaunch.launch(onDismiss, null, null, cancel, titleSlot, choices, null, 0L, 0L, 0L, 0L, null,
                composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopedLambda(title, onDismiss, onSelect, changed, defaults);
        }
    }
}
