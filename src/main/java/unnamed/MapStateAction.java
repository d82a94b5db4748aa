/*
 * Runs one selection operation on a shared selection manager, chosen by variant. The operations
 * are: reading the anchor or focus offset, clearing the cursor, computing an on-screen rectangle
 * around the selection, starting a background load for the selected text, resetting, reporting a
 * flag, or selecting every paragraph. The paragraph-based cases share one path. The manager's
 * counter sorts the paragraphs of the current spans, and its selection map gives each paragraph's
 * selected range by paragraph id. Cases 0 and 1 return offsets, case 3 a rectangle or null and
 * case 6 a Boolean. The other cases act by writing the manager's state and return Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MapStateAction implements Action {
    public final int variant;
    public final SelectionManager viewModel;

    public MapStateAction(SelectionManager walletViewModel, int i) {
        this.variant = i;
        this.viewModel = walletViewModel;
    }

    @Override
    public final Object invoke() {
        int i8 = this.variant;
        // Both packed halves are NaN: the offset is unspecified.
        long unspecified = 9205357640488583168L;
        Unit unit2 = Unit.INSTANCE;
        // Used in case 4 as the true value of the isLast flag.
        int last = 1;
        SelectionManager walletViewModel = this.viewModel;
        switch (i8) {
            case 0: {
                OffsetValue anchor = (OffsetValue) walletViewModel.anchorState.getValue();
                // An absent anchor becomes the unspecified offset instead of null, so callers
                // always receive an OffsetValue; case 1 does the same for the focus.
                long j = anchor != null ? anchor.packedValue : unspecified;
                return new OffsetValue(j);
            }
            case 1: {
                OffsetValue focus = (OffsetValue) walletViewModel.focusState.getValue();
                long j = focus != null ? focus.packedValue : unspecified;
                return new OffsetValue(j);
            }
            case 2:
                walletViewModel.clearCursor();
                return unit2;
            case 3: {
                ResourceHandle emptyBounds = GroupSender.EMPTY_BOUNDS;
                TimestampCounter counter = walletViewModel.counter;
                walletViewModel.selectionState.getValue();
                // The rectangle needs a current selection and attached coordinates; failing
                // either, the method falls through to return null.
                if (walletViewModel.currentSelection() != null) {
                    NodeCoordinates coordinates = walletViewModel.textStyle;
                    if (coordinates != null && coordinates.isAttached()) {
                        // Pairs each sorted paragraph with its entry in the selection map;
                        // paragraphs with no entry are skipped, so selected holds only paragraphs
                        // that take part.
                        ArrayList entries = counter.sortedEntries(walletViewModel.currentSpans());
                        int size = entries.size();
                        ArrayList selected = new ArrayList<>(size);
                        List candidates = selected;
                        int entryCount = entries.size();
                        for (int index = 0; index < entryCount; index++) {
                            ParagraphEntry paragraph = (ParagraphEntry) entries.get(index);
                            ParagraphStyleRef selection = (ParagraphStyleRef) counter.selectionMap().get(paragraph.id);
                            DescriptorPair pair;
                            if (selection != null) {
                                pair = new DescriptorPair(paragraph, selection);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                selected.add(pair);
                            }
                        }
                        int selectedCount = selected.size();
                        // With one pair the list is used as is; with five pairs only the first and
                        // the fifth remain.
                        if (selectedCount != 0 && selectedCount != 1) {
                            // Only the first and the last selected paragraph bound the selection.
                            candidates = CommonUtils.listOf(CollectionJoiner.first(candidates), CollectionJoiner.last(candidates));
                        }
                        if (!candidates.isEmpty()) {
                            ResourceHandle bounds;
                            if (candidates.isEmpty()) {
                                bounds = emptyBounds;
                            } else {
                                int candidateCount = candidates.size();
                                // The union starts inverted at the infinities, so the first real
                                // corner replaces each value; if no candidate contributes, the
                                // rectangle stays inverted.
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int index = 0; index < candidateCount; index++) {
                                    DescriptorPair pair = (DescriptorPair) candidates.get(index);
                                    ParagraphEntry paragraph = (ParagraphEntry) pair.first;
                                    ParagraphStyleRef selection = (ParagraphStyleRef) pair.second;
                                    int startOffset = selection.start.offset;
                                    int endOffset = selection.end.offset;
                                    // A collapsed range, where start equals end, marks no
                                    // characters and adds nothing to the bounds.
                                    if (startOffset != endOffset) {
                                        NodeCoordinates paragraphCoordinates = paragraph.coordinates();
                                        if (paragraphCoordinates != null) {
                                            int min = Math.min(startOffset, endOffset);
                                            // The end offset is exclusive, so max is the last
                                            // selected character. Example: offsets 2 and 5 give
                                            // boxes at 2 and 4, while offsets 3 and 4 give min =
                                            // max = 3 and a single box.
                                            int max = Math.max(startOffset, endOffset) - 1;
                                            int[] offsets;
                                            if (min == max) {
                                                offsets = new int[]{min};
                                            } else {
                                                offsets = new int[]{min, max};
                                            }
                                            int length = offsets.length;
                                            float boxLeft = Float.POSITIVE_INFINITY;
                                            float boxTop = Float.POSITIVE_INFINITY;
                                            float boxRight = Float.NEGATIVE_INFINITY;
                                            float boxBottom = Float.NEGATIVE_INFINITY;
                                            for (int k = 0; k < length; k++) {
                                                int offset = offsets[k];
                                                // Without a layout, or with empty text, the box
                                                // stays ZERO and still enters the min and max below.
                                                TextLayoutHolder layout = (TextLayoutHolder) paragraph.layoutProvider.get();
                                                ResourceHandle box = ResourceHandle.ZERO;
                                                if (layout != null) {
                                                    int lastIndex = layout.layoutInput.text.value.length();
                                                    if (lastIndex >= 1) {
                                                        lastIndex--;
                                                        // Clamping keeps the offset inside the text: with
                                                        // length 10, offset 12 reads the box of character 9.
                                                        box = layout.getBoundingBox(MathUtils.clampInt(offset, 0, lastIndex));
                                                    }
                                                }
                                                boxLeft = Math.min(boxLeft, box.left);
                                                boxTop = Math.min(boxTop, box.top);
                                                boxRight = Math.max(boxRight, box.right);
                                                boxBottom = Math.max(boxBottom, box.bottom);
                                            }
                                            // Corners are packed as raw float bits, x in the high
                                            // 32 bits and y in the low 32, the layout that
                                            // localPositionOf takes and returns.
                                            long leftBits = Float.floatToRawIntBits(boxLeft);
                                            int topBits = Float.floatToRawIntBits(boxTop);
                                            long rightBits = Float.floatToRawIntBits(boxRight);
                                            long bottomRight = Float.floatToRawIntBits(boxBottom) & 0xffffffffL | rightBits << 32;
                                            // Maps each paragraph-local corner into the manager's
                                            // coordinates so that boxes from different paragraphs
                                            // can be joined.
                                            long topLeftPosition = coordinates.localPositionOf(paragraphCoordinates, topBits & 0xffffffffL | leftBits << 32);
                                            long bottomRightPosition = coordinates.localPositionOf(paragraphCoordinates, bottomRight);
                                            // Unpacks the mapped corners and widens the overall
                                            // rectangle to cover this paragraph's box.
                                            left = Math.min(left, Float.intBitsToFloat((int) (topLeftPosition >> 32)));
                                            top = Math.min(top, Float.intBitsToFloat((int) (topLeftPosition & 0xffffffffL)));
                                            right = Math.max(right, Float.intBitsToFloat((int) (bottomRightPosition >> 32)));
                                            bottom = Math.max(bottom, Float.intBitsToFloat((int) (bottomRightPosition & 0xffffffffL)));
                                        }
                                    }
                                }
                                bounds = new ResourceHandle(left, top, right, bottom);
                            }
                            if (!bounds.equals(emptyBounds)) {
                                // Clips the selection to the visible part of the coordinates; a
                                // negative width or height means there is no overlap, and null is
                                // returned.
                                ResourceHandle visible = GroupSender.visibleBounds(coordinates).intersect(bounds);
                                if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                                    // localToRoot(0L) is the root position of the local origin, so
                                    // translating by it moves the rectangle into root coordinates.
                                    ResourceHandle rootBounds = visible.translate(coordinates.localToRoot(0L));
                                    float rootBottom = rootBounds.bottom;
                                    // The copy is built from the root rectangle with its bottom
                                    // plus 100 as an argument; a root bottom of 40 passes 140.
                                    return ResourceHandle.copy(rootBounds, 0.0F, 0.0F, rootBottom + 100.0F, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 4: {
                SelectionManager walletViewModel2 = this.viewModel;
                // Marks the manager pending and drops any earlier work, result and error before
                // deciding whether a new load starts.
                walletViewModel2.isPending = true;
                walletViewModel2.cancelPending();
                walletViewModel2.selectionResult.setValue(null);
                walletViewModel2.errorState.setValue(null);
                // A load is considered only when a refresh was flagged and loading is allowed;
                // needsRefresh is cleared afterwards either way.
                if (walletViewModel2.needsRefresh && walletViewModel2.canLoad()) {
                    MutableHolder textRef = new MutableHolder();
                    MutableHolder rangeRef = new MutableHolder();
                    LongBox idRef = new LongBox();
                    TimestampCounter counter2 = walletViewModel2.counter;
                    ArrayList entries2 = counter2.sortedEntries(walletViewModel2.currentSpans());
                    // Walks backwards to find the last paragraph whose range is not collapsed.
                    // After previous(), nextIndex() is that element's own index, so with four
                    // entries and a hit on the third, i = 2.
                    ListIterator listIterator = entries2.listIterator(entries2.size());
                    int i;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            i = -1;
                            break;
                        }
                        ParagraphEntry paragraph6 = (ParagraphEntry) listIterator.previous();
                        ParagraphStyleRef selection6 = (ParagraphStyleRef) counter2.selectionMap().get(paragraph6.id);
                        if (selection6 != null && selection6.start.offset != selection6.end.offset) {
                            i = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (i != -1) {
                        int size3 = entries2.size();
                        // Scans forward to the first paragraph with any selection and stops there;
                        // its text, range and id are kept only when its index is at or after i.
                        for (int i13 = 0; i13 < size3; i13++) {
                            ParagraphEntry paragraph7 = (ParagraphEntry) entries2.get(i13);
                            ParagraphStyleRef selection7 = (ParagraphStyleRef) counter2.selectionMap().get(paragraph7.id);
                            if (selection7 != null) {
                                AnnotatedString text = paragraph7.text();
                                long range = TextRanges.pack(selection7.start.offset, selection7.end.offset);
                                int isLast = i13 < i ? 0 : last;
                                long id = paragraph7.id;
                                if (isLast != 0) {
                                    textRef.value = text;
                                    rangeRef.value = new PackedRange(range);
                                    idRef.value = id;
                                }
                                break;
                            }
                        }
                    }
                    Object text = textRef.value;
                    // The load task is launched only when all three holders are filled, the id is
                    // nonzero, the text is non-empty and a scope exists.
                    if (text != null && rangeRef.value != null && idRef.value != 0L && ((CharSequence) text).length() > 0) {
                        CoroutineScope coroutineScope2 = walletViewModel2.scope;
                        if (coroutineScope2 != null) {
                            // The task receives the manager and the three holders filled above.
                            CoroutineLauncher.launch(coroutineScope2, null, null, new SelectionLoadTask(walletViewModel2, textRef, rangeRef, idRef, null, 20), 3);
                        }
                    }
                }
                walletViewModel2.needsRefresh = false;
                return unit2;
            }
            case 5:
                // Resets the selection, then clears the cursor if a selection still exists.
                walletViewModel.resetSelection();
                if (walletViewModel.hasSelection()) {
                    walletViewModel.clearCursor();
                }
                return unit2;
            case 6: {
                boolean z;
                // Gives false only while a load is pending and a selection exists; otherwise true.
                if (walletViewModel.isPending && walletViewModel.hasSelection()) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            // Selects the whole text of every paragraph that has a layout, then merges the
            // per-paragraph ranges into one reported selection.
            default: {
                TimestampCounter counter3 = walletViewModel.counter;
                ArrayList entries3 = counter3.sortedEntries(walletViewModel.currentSpans());
                if (entries3.isEmpty()) {
                    return unit2;
                }
                DefaultOptionsFactory savedSelections = new DefaultOptionsFactory();
                int size4 = entries3.size();
                ParagraphStyleRef firstSelection = null;
                ParagraphStyleRef lastSelection = null;
                for (int i16 = 0; i16 < size4; i16++) {
                    ParagraphEntry paragraph8 = (ParagraphEntry) entries3.get(i16);
                    long j7 = paragraph8.id;
                    TextLayoutHolder layout = (TextLayoutHolder) paragraph8.layoutProvider.get();
                    ParagraphStyleRef fullSelection;
                    if (layout == null) {
                        fullSelection = null;
                    } else {
                        // Each range runs from offset 0 to the text length; the end info is read
                        // at length - 1, held at 0 so that empty text still reads offset 0.
                        int length3 = layout.layoutInput.text.value.length();
                        OffsetInfo startInfo = layout.infoAt(0);
                        TextPosition start = new TextPosition(startInfo, 0, j7);
                        OffsetInfo endInfo = layout.infoAt(Math.max(length3 - 1, 0));
                        TextPosition end = new TextPosition(endInfo, length3, j7);
                        fullSelection = new ParagraphStyleRef(start, end, false);
                    }
                    if (fullSelection != null) {
                        if (firstSelection == null) {
                            firstSelection = fullSelection;
                        }
                        long key = paragraph8.id;
                        // Writes the key and the selection straight into the slot that findIndex
                        // returns for the paragraph id.
                        int findIndex = savedSelections.findIndex(key);
                        Object[] values = savedSelections.values;
                        savedSelections.keys[findIndex] = key;
                        values[findIndex] = fullSelection;
                        lastSelection = fullSelection;
                    }
                }
                // When the map's size is zero, nothing is published and the callback is not
                // invoked.
                if (savedSelections.size != 0) {
                    // With several paragraphs, the reported selection spans from the first one's
                    // start to the last one's end; a single paragraph is reported unchanged.
                    if (firstSelection != lastSelection) {
                        TextPosition start = firstSelection.start;
                        TextPosition end = lastSelection.end;
                        firstSelection = new ParagraphStyleRef(start, end, false);
                    }
                    // Publishes the per-paragraph map, reports the merged selection, then clears
                    // pendingSelection.
                    counter3.selectionsState.setValue(savedSelections);
                    walletViewModel.onSelectionChange.invoke(firstSelection);
                    walletViewModel.pendingSelection = null;
                }
                return unit2;
            }
        }
    }
}
