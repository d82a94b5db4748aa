/*
 * Orders layout nodes into a reading sequence. collectVisible walks the tree depth first and
 * collects nodes that pass the checks. A node whose GROUP property is true is not descended into
 * directly; mergeRuns orders its subtree, and the result is stored in a NodeRunIndex under the
 * node's id. mergeRuns groups collected nodes into rows by vertical overlap, sorts the rows, sorts
 * each row by layout direction, and applies a final sort. It then splices each stored group list
 * back in at its group node. The two methods recurse into each other and share the index they are
 * handed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class TextRunSorter {
    /**
     * Index 0 is built from RTL_ORDER and index 1 from LTR_ORDER. mergeRuns selects the entry with
     * rtl ^ 1, so an Rtl owner gets index 0.
     */
    public static final Comparator[] COMPARATORS;
    public static final PropertyMergePolicy DEFAULT_ORDER;

    static {
        COMPARATORS = new Comparator[2];
        for (int ordinal = 0; ordinal < 2; ordinal++) {
            LayoutAxis axis = ordinal == 0 ? LayoutAxis.RTL_ORDER : LayoutAxis.LTR_ORDER;
            CompositeComparator m = new CompositeComparator(axis);
            COMPARATORS[ordinal] = new CompositeComparator(m, 3);
        }
        DEFAULT_ORDER = PropertyMergePolicy.CompareFloatProperty;
    }

    public static final void collectVisible(LayoutNode node, ArrayList keepCallback, DrawBlock filter, DrawBlock includeCheck, NodeRunIndex index) {
        LayoutStyle style = node.style;
        BoolKey key = BoolKeys.GROUP;
        Object value = style.properties.get(key);
        // A node without the GROUP property counts as not a group.
        if (value == null) {
            value = Boolean.FALSE;
        }
        boolean canFlatten = ((Boolean) value).booleanValue();
        // The node is kept when filter accepts it and it either is a group or passes includeCheck.
        // A group is therefore kept even if includeCheck rejects it, so mergeRuns can later find
        // its entry.
        if ((canFlatten || ((Boolean) includeCheck.invoke(node)).booleanValue()) && ((Boolean) filter.invoke(node)).booleanValue()) {
            keepCallback.add(node);
        }
        if (canFlatten) {
            // A group's children are not walked here. Their ordered list is stored under the
            // group's id, to be spliced in by the caller's mergeRuns.
            index.put(node.id, mergeRuns(node, filter, includeCheck, LayoutNode.children(7, node)));
            return;
        }
        List children = LayoutNode.children(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((LayoutNode) children.get(i), keepCallback, filter, includeCheck, index);
        }
    }

    public static final ArrayList mergeRuns(LayoutNode node, DrawBlock filter, DrawBlock includeCheck, List children) {
        NodeRunIndex empty = EmptyLayoutContext.EMPTY;
        // A fresh index for this subtree, so the groups found beneath these children are spliced
        // only within this result.
        NodeRunIndex index = new NodeRunIndex();
        ArrayList collected = new ArrayList();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((LayoutNode) children.get(i), collected, filter, includeCheck, index);
        }
        int rtl = node.owner.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList(collected.size() / 2);
        int count = collected.size();
        for (int i = 0; i < count; i++) {
            LayoutNode child = (LayoutNode) collected.get(i);
            boolean merged = false;
            // The first node always opens a new row.
            if (i != 0) {
                float top = child.bounds().top;
                float bottom = child.bounds().bottom;
                boolean emptyHeight = top >= bottom;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    ResourceHandle rowBounds = (ResourceHandle) ((DescriptorPair) rows.get(row)).first;
                    float rowTop = rowBounds.top;
                    float rowBottom = rowBounds.bottom;
                    // Rows overlapping vertically with the node share one line
                    if (!emptyHeight && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                        // The row narrows to the vertical intersection, 20..30 in the example.
                        // Left is clamped to at least 0 and right stays as it was.
                        ResourceHandle mergedBounds = new ResourceHandle(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                        rows.set(row, new DescriptorPair(mergedBounds, ((DescriptorPair) rows.get(row)).second));
                        ((List) ((DescriptorPair) rows.get(row)).second).add(child);
                        merged = true;
                        break;
                    }
                }
            }
            if (!merged) {
                ResourceHandle bounds = child.bounds();
                // A node that matches no row opens its own row with its own bounds.
                rows.add(new DescriptorPair(bounds, CollectionUtils.arrayListOf(new LayoutNode[]{child})));
            }
        }
        ListSorter.sort(rows, LayoutAxis.ROW_ORDER);
        ArrayList sorted = new ArrayList();
        Comparator comparator = COMPARATORS[rtl ^ 1];
        int rowTotal = rows.size();
        for (int i = 0; i < rowTotal; i++) {
            DescriptorPair pair = (DescriptorPair) rows.get(i);
            ListSorter.sort((List) pair.second, comparator);
            sorted.addAll((Collection) pair.second);
        }
        ListSorter.sort(sorted, new ComparatorAdapter(DEFAULT_ORDER, 2));
        // The bound is re-read each pass because the list grows and shrinks. For a group node
        // rejected by includeCheck, the node is removed and its stored list takes its place.
        // Otherwise the list is inserted right after the node. Position then skips past the
        // inserted nodes, whose own groups were already expanded by the nested mergeRuns.
        int position = 0;
        while (position <= sorted.size() - 1) {
            List nested = (List) index.get(((LayoutNode) sorted.get(position)).id);
            if (nested != null) {
                if (!((Boolean) includeCheck.invoke(sorted.get(position))).booleanValue()) {
                    sorted.remove(position);
                } else {
                    position++;
                }
                sorted.addAll(position, nested);
                position += nested.size();
                continue;
            }
            position++;
        }
        return sorted;
    }
}
