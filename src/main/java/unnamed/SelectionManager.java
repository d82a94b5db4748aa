package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The selection of the selectable texts inside one selection container: the current selection, the
 * handle positions, the sub-selection of each text (kept by the registrar {@link #counter}) and the
 * look-up of the selected text that runs once a selection gesture ends.
 */
public final class SelectionManager {
    /** The registrar of the container's selectable texts and their sub-selections. */
    public final TimestampCounter counter;
    /** The start handle's position in the container (an OffsetValue), or null while hidden. */
    public final MutableState anchorState = new MutableState(null);
    /** The end handle's position in the container (an OffsetValue), or null while hidden. */
    public final MutableState focusState = new MutableState(null);
    /** The current selection (a ParagraphStyleRef), or null. */
    public final MutableState selectionState = new MutableState(null);
    /** The result of the last look-up of the selected text (its text), or null. */
    public final MutableState selectionResult = new MutableState(null);
    /** The message of the last failed look-up, or null. */
    public final MutableState errorState = new MutableState(null);
    /** The container's coordinates once it is placed, else null. */
    public NodeCoordinates textStyle;
    /** Where look-ups run; null until the container is composed. */
    public CoroutineScope scope;
    /** Used to reach the clipboard; null when copying is not possible. */
    public Context context;
    /** Receives each new selection (or null when it is cleared); by default it is just stored. */
    public ActionFunction2 onSelectionChange = selection -> {
        selectionState.setValue(selection);
        return Unit.INSTANCE;
    };
    /** Set when a selection gesture has ended and its menu may show (cleared by a new gesture). */
    public boolean isPending;
    /** Set when the selection changed since the last look-up. */
    public boolean needsRefresh;
    /** The selection before the current gesture began, or null. */
    public Object pendingSelection;
    /** The look-up in flight, or null. */
    public Job pendingJob;

    public SelectionManager(TimestampCounter counter) {
        this.counter = counter;
    }

    /** The current selection, or null. */
    public ParagraphStyleRef currentSelection() {
        return (ParagraphStyleRef) selectionState.getValue();
    }

    /** The container's coordinates; fails when the container is not placed. */
    public NodeCoordinates currentSpans() {
        NodeCoordinates coordinates = textStyle;
        if (coordinates == null) {
            throw new IllegalArgumentException("null coordinates");
        }
        if (!coordinates.isAttached()) {
            throw new IllegalArgumentException("unattached coordinates");
        }
        return coordinates;
    }

    /** Ends the selection: every sub-selection is dropped and a null selection is reported. */
    public void clearCursor() {
        counter.selectionsState.setValue(new DefaultOptionsFactory());
        anchorState.setValue(null);
        focusState.setValue(null);
        if (currentSelection() != null) {
            onSelectionChange.invoke(null);
        }
    }

    /** Whether some selected range covers at least one character. */
    public boolean hasSelection() {
        ParagraphStyleRef selection = currentSelection();
        if (selection == null || selection.start.equals(selection.end)) {
            return false;
        }
        // Within one selectable, or before the container is placed, the two ends decide.
        if (selection.start.selectableId == selection.end.selectableId || textStyle == null || !textStyle.isAttached()) {
            return true;
        }
        DefaultOptionsFactory map = counter.selectionMap();
        for (ParagraphEntry entry : counter.sortedEntries(currentSpans())) {
            ParagraphStyleRef sub = (ParagraphStyleRef) map.get(entry.id);
            if (sub != null && sub.start.offset != sub.end.offset) {
                return true;
            }
        }
        return false;
    }

    /** The selected text of every selectable in reading order, or null with nothing selected. */
    public String selectedText() {
        if (currentSelection() == null || textStyle == null || !textStyle.isAttached()) {
            return null;
        }
        DefaultOptionsFactory map = counter.selectionMap();
        StringBuilder text = new StringBuilder();
        ArrayList<ParagraphEntry> entries = counter.sortedEntries(currentSpans());
        for (ParagraphEntry entry : entries) {
            ParagraphStyleRef sub = (ParagraphStyleRef) map.get(entry.id);
            if (sub != null) {
                AnnotatedString whole = entry.text();
                int start = Math.max(0, Math.min(sub.start.offset, sub.end.offset));
                int end = Math.min(whole.length(), Math.max(sub.start.offset, sub.end.offset));
                if (start < end) {
                    text.append(whole.value, start, end);
                }
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** The copy action: puts the selected text on the clipboard (nothing happens without any). */
    public void resetSelection() {
        String text = selectedText();
        if (text != null && context != null) {
            ClipboardUtils.copyToClipboard(context, "Selected text", text);
        }
    }

    /** Cancels the look-up in flight, if any. */
    public void cancelPending() {
        Job job = pendingJob;
        pendingJob = null;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Whether copying is offered: some selected range covers at least one character. */
    public boolean isEnabled() {
        return hasSelection();
    }

    /** The container's coordinates (see currentSpans); fails when the container is not placed. */
    public NodeCoordinates currentValue() {
        return currentSpans();
    }

    /** Makes selection (or null) the current selection. */
    public void attach(ParagraphStyleRef selection) {
        selectionState.setValue(selection);
    }

    /** Whether a look-up can run: the container is placed and something is selected. */
    public boolean canLoad() {
        return textStyle != null && textStyle.isAttached() && currentSelection() != null;
    }
}
