/*
 * Moves or extends a text-field selection for keyboard navigation, holding it as a packed long
 * whose high and low 32 bits are the two ends, with the low half read as the cursor. Offsets stay
 * in original-text coordinates and pass through offsetMapper into the layout's transformed
 * coordinates whenever the layout is queried, then back again. Each select method replaces
 * selection through setSelectionRange; horizontal and boundary moves clear the cached column in
 * cursorState, while getOffsetByLines fills it so consecutive vertical moves keep one x position.
 */
package unnamed;

import java.util.List;

public final class SelectionController {
    public final StyledText originalText;
    public final long originalSelection;
    public final TextLayout layout;
    public final OffsetMapper offsetMapper;
    /**
     * Its cachedX column survives between calls: select methods null it, and getOffsetByLines sets
     * it only when it is null.
     */
    public final CursorState cursorState;
    /**
     * Starts as originalSelection and is the only field the select methods replace.
     */
    public long selection;
    public final StyledText text;
    public final TextFieldValue value;
    public final TextLayoutHolder layoutHolder;

    public SelectionController(TextFieldValue textFieldValue, OffsetMapper offsetMapper, TextLayoutHolder layoutHolder, CursorState cursorState) {
        TextLayout textLayout = layoutHolder != null ? layoutHolder.layout : null;
        this.originalText = textFieldValue.text;
        this.originalSelection = textFieldValue.selection;
        this.layout = textLayout;
        this.offsetMapper = offsetMapper;
        this.cursorState = cursorState;
        this.selection = this.originalSelection;
        this.text = this.originalText;
        this.value = textFieldValue;
        this.layoutHolder = layoutHolder;
    }

    /**
     * With a collapsed selection the caller's function picks the single operation, and a null from
     * it gives a null list; otherwise the result is an empty CommitText followed by a SetSelection
     * collapsed at the range's lower end.
     */
    public final List buildHighlights(ActionFunction2 function) {
        if (CancelResult.isCollapsed(this.selection)) {
            EditOperation operation = (EditOperation) function.invoke(this);
            if (operation != null) {
                return AnimationDefaults.singletonList(operation);
            }
            return null;
        }
        CommitText commitText = new CommitText("", 0);
        long range = this.selection;
        return AnimationDefaults.listOf(new EditOperation[]{commitText, new SetSelection(CancelResult.minOf(range), CancelResult.minOf(range))});
    }

    public final Integer getPreviousBoundary() {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            // Maps the larger end into layout coordinates, finds its line and returns that line's
            // end mapped back to original coordinates; getNextBoundary does the same for the
            // smaller end and the line start.
            return this.offsetMapper.toOriginal(textLayout.paragraphs.getLineEnd(textLayout.paragraphs.getLineForOffset(this.offsetMapper.toTransformed(CancelResult.maxOf(this.selection))), true));
        }
        return null;
    }

    public final Integer getNextBoundary() {
        TextLayout textLayout = this.layout;
        if (textLayout == null) {
            return null;
        }
        return this.offsetMapper.toOriginal(textLayout.getLineStart(textLayout.paragraphs.getLineForOffset(this.offsetMapper.toTransformed(CancelResult.minOf(this.selection)))));
    }

    public final Integer getEndOfNextLine() {
        TextLayout textLayout = this.layout;
        if (textLayout == null) {
            return null;
        }
        // Scans forward from the cursor: each step asks for the word range at i, clamped to the
        // last index, and returns its end (low 32 bits) once that end lies past i, otherwise i
        // grows by one. If the range at 3 packs start 3 and end 7, the result is toOriginal(7);
        // reaching the text length returns the length.
        int offset = getCursorOffset();
        while (true) {
            int i = offset;
            if (i >= this.originalText.text.length()) {
                return Integer.valueOf(this.originalText.text.length());
            }
            int lastIndex = this.text.text.length() - 1;
            long boundary = textLayout.getWordBoundary(i <= lastIndex ? i : lastIndex);
            int rangeMarker = CancelResult.DEFAULT;
            int end = (int) (boundary & 4294967295L);
            if (end > i) {
                return Integer.valueOf(this.offsetMapper.toOriginal(end));
            }
            offset = i + 1;
        }
    }

    public final Integer getStartOfPrevLine() {
        TextLayout textLayout = this.layout;
        if (textLayout == null) {
            return null;
        }
        // Backward counterpart: returns the range start from the high 32 bits once it lies before
        // i, steps i down otherwise, and returns 0 on reaching the start.
        int offset = getCursorOffset();
        while (true) {
            int i = offset;
            if (i <= 0) {
                return 0;
            }
            int lastIndex = this.text.text.length() - 1;
            long boundary = textLayout.getWordBoundary(i <= lastIndex ? i : lastIndex);
            int rangeMarker = CancelResult.DEFAULT;
            int start = (int) (boundary >> 32);
            if (start < i) {
                return Integer.valueOf(this.offsetMapper.toOriginal(start));
            }
            offset = i - 1;
        }
    }

    public final boolean isLtrCursor() {
        TextLayout textLayout = this.layout;
        // A missing layout yields null, which differs from Rtl, so the cursor then counts as
        // left-to-right.
        return (textLayout != null ? textLayout.getParagraphDirection(getCursorOffset()) : null) != IconPainter.Rtl;
    }

    public final int getOffsetByLines(TextLayout textLayout, int i) {
        int offset = getCursorOffset();
        CursorState state = this.cursorState;
        // The column is captured only on the first vertical move after it was cleared, so passing
        // through a short line and on to a longer one returns to the original x.
        if (state.cachedX == null) {
            state.cachedX = Float.valueOf(textLayout.getCursorRect(offset).left);
        }
        ParagraphLayout paragraphs = textLayout.paragraphs;
        // Lines above the first clamp to offset 0 and lines past the last to the text length.
        int line = paragraphs.getLineForOffset(offset) + i;
        if (line < 0) {
            return 0;
        }
        if (line >= paragraphs.lineCount) {
            return this.text.text.length();
        }
        // One unit above the line's bottom keeps the probe point inside the target line.
        float lineBottom = paragraphs.getLineBottom(line) - 1.0f;
        float cachedX = state.cachedX.floatValue();
        // Hit-tests only while the cached x lies before the line's trailing edge (right for
        // left-to-right, left otherwise); moving down from x = 300 onto a left-to-right line whose
        // right edge is 120 lands at that line's end.
        if ((!isLtrCursor() || cachedX < textLayout.getLineRight(line)) && (isLtrCursor() || cachedX > textLayout.getLineLeft(line))) {
            // x in the high 32 bits, y in the low 32 bits
            long x = Float.floatToRawIntBits(state.cachedX.floatValue());
            long position = Float.floatToRawIntBits(lineBottom) & 4294967295L | x << 32;
            return this.offsetMapper.toOriginal(paragraphs.getOffsetForPosition(position));
        }
        return paragraphs.getLineEnd(line, true);
    }

    /**
     * Moves by i multiples of the low-half float of the decoration bounds' size, measured from the
     * cursor rectangle's top with its left as x; a size value of 400 and i = -1 probes 400 above
     * the cursor. The cursor comes from value.selection, not from the selection field.
     */
    public final int getLineOffset(TextLayoutHolder holder, int i) {
        ResourceHandle resourceHandle;
        TextStyleRef textStyleRef = holder.innerCoordinates;
        TextLayout textLayout = holder.layout;
        if (textStyleRef != null) {
            TextStyleRef textStyleRef2 = holder.decorationCoordinates;
            resourceHandle = textStyleRef2 != null ? textStyleRef2.boundsOf(textStyleRef, true) : null;
            if (resourceHandle == null) {
                resourceHandle = ResourceHandle.ZERO;
            }
        } else {
            resourceHandle = ResourceHandle.ZERO;
        }
        long j = this.value.selection;
        int rangeMarker = CancelResult.DEFAULT;
        ResourceHandle cursorRect = textLayout.getCursorRect(this.offsetMapper.toTransformed((int) (j & 4294967295L)));
        float y = Float.intBitsToFloat((int) (resourceHandle.getSize() & 4294967295L)) * i + cursorRect.top;
        long x = Float.floatToRawIntBits(cursorRect.left);
        long position = Float.floatToRawIntBits(y) & 4294967295L | x << 32;
        return this.offsetMapper.toOriginal(textLayout.paragraphs.getOffsetForPosition(position));
    }

    public final void selectPrevWord() {
        this.cursorState.cachedX = null;
        if (this.text.text.length() <= 0) {
            return;
        }
        // Left-to-right text steps back via previousBreak in selectPrevWordEnd, right-to-left text
        // uses nextBreak, so the two swap with paragraph direction; a break of -1 leaves the
        // selection unchanged.
        if (isLtrCursor()) {
            selectPrevWordEnd();
        } else {
            this.cursorState.cachedX = null;
            StyledText styledText = this.text;
            if (styledText.text.length() <= 0) {
                return;
            }
            long range = this.selection;
            int rangeMarker = CancelResult.DEFAULT;
            int target = AppLogger.nextBreak((int) (range & 4294967295L), styledText.text);
            if (target == -1) {
                return;
            }
            setSelectionRange(target, target);
        }
    }

    public final void selectNextWord() {
        this.cursorState.cachedX = null;
        String str = this.text.text;
        String str2 = this.text.text;
        if (str.length() <= 0) {
            return;
        }
        // If the cursor already sits at the found line end and more text follows, the search
        // restarts one character later, so repeated calls advance line by line.
        int lineEnd = UtilHelpers.findLineEnd(CancelResult.maxOf(this.selection), str2);
        if (lineEnd == CancelResult.maxOf(this.selection) && lineEnd != str2.length()) {
            lineEnd = UtilHelpers.findLineEnd(lineEnd + 1, str2);
        }
        setSelectionRange(lineEnd, lineEnd);
    }

    public final void selectPrevWordEnd() {
        this.cursorState.cachedX = null;
        if (this.text.text.length() <= 0) {
            return;
        }
        StyledText styledText = this.text;
        long range = this.selection;
        int rangeMarker = CancelResult.DEFAULT;
        int target = AppLogger.previousBreak((int) (range & 4294967295L), styledText.text);
        if (target == -1) {
            return;
        }
        setSelectionRange(target, target);
    }

    public final void selectNextWordEnd() {
        this.cursorState.cachedX = null;
        String str = this.text.text;
        String str2 = this.text.text;
        if (str.length() <= 0) {
            return;
        }
        // Same pattern backward from the smaller end, restarting one character earlier when
        // already at a line start other than 0.
        int lineStart = UtilHelpers.findLineStart(CancelResult.minOf(this.selection), str2);
        if (lineStart == CancelResult.minOf(this.selection) && lineStart != 0) {
            lineStart = UtilHelpers.findLineStart(lineStart - 1, str2);
        }
        setSelectionRange(lineStart, lineStart);
    }

    public final void selectWordLeft() {
        this.cursorState.cachedX = null;
        if (this.text.text.length() <= 0) {
            return;
        }
        // Opposite pairing to selectPrevWord: nextBreak for left-to-right text, previousBreak
        // otherwise.
        if (isLtrCursor()) {
            this.cursorState.cachedX = null;
            StyledText styledText = this.text;
            if (styledText.text.length() <= 0) {
                return;
            }
            long range = this.selection;
            int rangeMarker = CancelResult.DEFAULT;
            int target = AppLogger.nextBreak((int) (range & 4294967295L), styledText.text);
            if (target == -1) {
                return;
            }
            setSelectionRange(target, target);
        } else {
            selectPrevWordEnd();
        }
    }

    public final void selectPreviousBoundary() {
        this.cursorState.cachedX = null;
        if (this.text.text.length() <= 0) {
            return;
        }
        // Null when no layout exists, leaving the selection untouched.
        Integer previousBoundary = getPreviousBoundary();
        if (previousBoundary != null) {
            int boundary = previousBoundary.intValue();
            setSelectionRange(boundary, boundary);
        }
    }

    public final void selectNextBoundary() {
        this.cursorState.cachedX = null;
        if (this.text.text.length() <= 0) {
            return;
        }
        Integer nextBoundary = getNextBoundary();
        if (nextBoundary != null) {
            int boundary = nextBoundary.intValue();
            setSelectionRange(boundary, boundary);
        }
    }

    public final void selectAllWord() {
        if (this.text.text.length() <= 0) {
            return;
        }
        int rangeMarker = CancelResult.DEFAULT;
        // Keeps the anchor half of the starting selection and the current cursor half, turning
        // earlier moves into an extension of the original selection; cachedX is left as it was.
        this.selection = AppUtils.packRange((int) (this.originalSelection >> 32), (int) (this.selection & 4294967295L));
    }

    public final void setSelectionRange(int i, int i2) {
        // The first argument fills the half that selectAllWord treats as anchor, the second the
        // cursor half read by getCursorOffset.
        this.selection = AppUtils.packRange(i, i2);
    }

    public final int getCursorOffset() {
        long j = this.selection;
        int rangeMarker = CancelResult.DEFAULT;
        // Cursor in transformed coordinates, the form every layout query here expects.
        return this.offsetMapper.toTransformed((int) (j & 4294967295L));
    }
}
