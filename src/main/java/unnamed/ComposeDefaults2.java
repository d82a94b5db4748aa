/*
 * Builds and caches alignment-keyed measure policies, and places or emits layout content with
 * them. Two maps, one per value of the boolean flag, are built at class load from the nine
 * standard alignments. resolveStyle reuses those maps and builds a fresh policy for any other
 * alignment. drawMeasured places a child at the position its alignment computes, and RenderLabel
 * emits one layout node whose measure policy is the empty one.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    /**
     * Both maps are built once at class initialisation. This one holds policies created with the
     * flag true, and resolveStyle reads it when isDark is true.
     */
    public static final SmallHashMap lightOverrides = createOverrides(true);
    public static final SmallHashMap darkOverrides = createOverrides(false);
    public static final EmptyMeasurePolicy defaultIndication = EmptyMeasurePolicy.INSTANCE;

    public static final void RenderLabel(Modifier modifier, Composer dest, int $changed) {
        dest.startRestartGroup(-211209833);
        // Value 4 marks a changed modifier and value 2 an unchanged one. For example, an unchanged
        // modifier with $changed 0 gives dirty 2, so the second shouldExecute argument, (dirty &
        // 3) != 2, is false.
        int dirty = (dest.changed(modifier) ? 4 : 2) | $changed;
        if (dest.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int keyHash = Long.hashCode(dest.compoundKeyHash);
            Modifier materialized = ModifierFactory.materialize(dest, modifier);
            ComposeContext locals = dest.currentCompositionLocalMap();
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // The node is created only while inserting and is otherwise reused; the same setters
            // run in both cases.
            dest.startReusableNode();
            if (dest.inserting) {
                dest.createNode(nodeFactory);
            } else {
                dest.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, dest, defaultIndication);
            NodeUpdater.set(NodeSetters.setLocals, dest, locals);
            NodeUpdater.apply(dest, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, dest, materialized);
            NodeUpdater.set(NodeSetters.setKeyHash, dest, Integer.valueOf(keyHash));
            dest.end(true);
        } else {
            dest.skipToGroupEnd();
        }
        RestartScope endRestartGroup = dest.endRestartGroup();
        // Only a non-null scope gets an update block, a RestartBlock holding $changed and the
        // modifier.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartBlock($changed, 2, modifier);
        }
    }

    public static final SmallHashMap createOverrides(boolean isDark) {
        // Capacity 9 matches the nine alignments put below, and each alignment maps to a policy
        // built with the same isDark.
        SmallHashMap result = new SmallHashMap(9);
        AlignmentBias windowBoundsMode = WindowBoundsMode.TOP_START;
        result.put(windowBoundsMode, new BoxMeasurePolicy(windowBoundsMode, isDark));
        AlignmentBias windowBoundsMode2 = WindowBoundsMode.TOP_CENTER;
        result.put(windowBoundsMode2, new BoxMeasurePolicy(windowBoundsMode2, isDark));
        AlignmentBias windowBoundsMode3 = WindowBoundsMode.TOP_END;
        result.put(windowBoundsMode3, new BoxMeasurePolicy(windowBoundsMode3, isDark));
        AlignmentBias windowBoundsMode4 = WindowBoundsMode.CENTER_START;
        result.put(windowBoundsMode4, new BoxMeasurePolicy(windowBoundsMode4, isDark));
        AlignmentBias windowBoundsMode5 = WindowBoundsMode.CENTER_ALIGN;
        result.put(windowBoundsMode5, new BoxMeasurePolicy(windowBoundsMode5, isDark));
        AlignmentBias windowBoundsMode6 = WindowBoundsMode.CENTER_END;
        result.put(windowBoundsMode6, new BoxMeasurePolicy(windowBoundsMode6, isDark));
        AlignmentBias windowBoundsMode7 = WindowBoundsMode.BOTTOM_START;
        result.put(windowBoundsMode7, new BoxMeasurePolicy(windowBoundsMode7, isDark));
        AlignmentBias windowBoundsMode8 = WindowBoundsMode.BOTTOM_CENTER;
        result.put(windowBoundsMode8, new BoxMeasurePolicy(windowBoundsMode8, isDark));
        AlignmentBias windowBoundsMode9 = WindowBoundsMode.BOTTOM_END;
        result.put(windowBoundsMode9, new BoxMeasurePolicy(windowBoundsMode9, isDark));
        return result;
    }

    public static final PainterRef resolveStyle(Alignment style, boolean isDark) {
        PainterRef cached = (PainterRef) (isDark ? lightOverrides : darkOverrides).get(style);
        // Alignments outside the nine cached ones get a new, uncached policy on each call.
        return cached == null ? new BoxMeasurePolicy(style, isDark) : cached;
    }

    public static final void drawMeasured(PlacementScope placementScope, MeasuredBox placeable, Measurable measurable, LayoutDirection layoutDirection, int offsetX, int offsetY, Alignment style) {
        Object parentData = measurable.getParentData();
        BoxChildData box;
        if (parentData instanceof BoxChildData) {
            box = (BoxChildData) parentData;
        } else {
            box = null;
        }
        // The child's own alignment wins over the default one.
        Alignment alignment;
        if (box == null || (alignment = box.alignment) == null) {
            alignment = style;
        }
        // Size and offset are each packed into one long, with width or x in the high 32 bits and
        // height or y in the low 32. For example, width 100 and height 50 give (100L << 32) | 50,
        // and the mask keeps a negative low value from overwriting the high half.
        long j = alignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) offsetX << 32 | offsetY & 0xffffffffL, layoutDirection);
        PlacementScope.placeAt(placementScope, placeable, j);
    }
}
