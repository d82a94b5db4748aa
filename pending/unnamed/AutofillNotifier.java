/*
 * Compares a node's previous style entries with its current ones and reports each difference to
 * every pending entry. Text, toggle and value-holder entries that appear or vanish are reported
 * through the entry's source as visibility changes. Changed text or toggle values reach the
 * AutofillManager only when the node's sizeMode option allows that kind, while changed value
 * holders always do. A flip of the tracked flag adds the node id to, or removes it from, the
 * entry's tracked-id set. The caller supplies the old style, and the new one is read from the node
 * itself.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/**
 * Forwards changes of a node's text, toggle and value entries to the platform {@link AutofillManager}.
 */
public final class AutofillNotifier {
    public final HintSource autofillHints;
    public final ComparableNode view;
    public final ViewTree viewTree;
    /**
     * Entries walked by notifyChanges; each element must be a PendingNode, since the loop casts
     * it.
     */
    public final yp2 pendingNodes;

    public AutofillNotifier(final ComparableNode view, final HintSource autofillHints, final MutableViewTree viewTree) {
        this.view = view;
        this.autofillHints = autofillHints;
        this.viewTree = viewTree;
        this.pendingNodes = new yp2(2);
    }

    /**
     * Builds a node over the same hints and view, but starting from a new LayoutStyle rather than
     * the view's current style.
     */
    public final SemanticsTreeNode newSession() {
        return new SemanticsTreeNode(this.autofillHints, false, this.view, new LayoutStyle());
    }

    /**
     * layoutStyle is the node's style before the change and may be null, in which case each entry
     * present in the current style counts as newly appeared.
     */
    public final void notifyChanges(final ComparableNode node, final LayoutStyle layoutStyle) {
        final yp2 pendingNodes = this.pendingNodes;
        final Object[] content = pendingNodes.content;
        final int size = pendingNodes.size;
        // Every pending entry gets the full comparison, and the node's id and current style are
        // the same on each pass.
        for (int i = 0; i < size; i++) {
            final PendingNode next = (PendingNode)content[i];
            final SyncSource source = next.source;
            final AutofillManager autofillManager = (AutofillManager)source.manager;
            final xc hostView = next.view;
            final LayoutStyle newStyle = node.getStyle();
            final int id = node.id;
            String prevText = null;
            if (layoutStyle != null) {
                final AnnotatedString annotatedString = (AnnotatedString)layoutStyle.entries.get(StyleKeys.text);
                if (annotatedString != null) {
                    prevText = annotatedString.text;
                }
            }
            String newText = null;
            if (newStyle != null) {
                final AnnotatedString annotatedString2 = (AnnotatedString)newStyle.entries.get(StyleKeys.text);
                if (annotatedString2 != null) {
                    newText = annotatedString2.text;
                }
            }
            // Text appearing reports visibility true and text vanishing reports visibility false;
            // when both exist, a value is sent only if sizeMode is OPTION_ONE.
            if (prevText != newText) {
                if (prevText == null) {
                    source.notifyVisibility(hostView, id, true);
                }
                else if (newText == null) {
                    source.notifyVisibility(hostView, id, false);
                }
                else if (TapsignerHelpers.equalsNullSafe((OptionConstant)ComposeUiSupport.lookupOrNull(newStyle, StyleKeys.sizeMode), WindowBoundsMode.OPTION_ONE)) {
                    final int length = newText.length();
                    // Text of 5000 chars or more is limited to 5000 before sending; with 6000
                    // chars, a high surrogate at index 4999 and a low one at 5000, the limit drops
                    // to 4999. At exactly 5000 chars the pair check is skipped because no char
                    // follows.
                    if (length >= 5000) {
                        int limit = 5000;
                        // do not cut a surrogate pair in half
                        if (length > 5000 && Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            limit = 4999;
                        }
                        newText = m44.e0(limit, newText);
                    }
                    autofillManager.notifyValueChanged(hostView, id, AutofillValue.forText(newText));
                }
            }
            ToggleState prevToggle = null;
            if (layoutStyle != null) {
                prevToggle = (ToggleState)layoutStyle.entries.get(StyleKeys.toggleState);
            }
            ToggleState newToggle = null;
            if (newStyle != null) {
                newToggle = (ToggleState)newStyle.entries.get(StyleKeys.toggleState);
            }
            if (prevToggle != newToggle) {
                if (prevToggle == null) {
                    source.notifyVisibility(hostView, id, true);
                }
                else if (newToggle == null) {
                    source.notifyVisibility(hostView, id, false);
                }
                else if (TapsignerHelpers.equalsNullSafe((OptionConstant)ComposeUiSupport.lookupOrNull(newStyle, StyleKeys.sizeMode), WindowBoundsMode.OPTION_TWO)) {
                    Boolean checked = null;
                    // Ordinal 0 maps to checked and ordinal 1 to unchecked; any other state sends
                    // no value.
                    if (newToggle.ordinal() != 0) {
                        if (newToggle.ordinal() != 1) {

                        }
                        else {
                            checked = Boolean.FALSE;
                        }
                    }
                    else {
                        checked = Boolean.TRUE;
                    }
                    if (checked == null) {}
                    else {
                         autofillManager.notifyValueChanged(hostView, id, AutofillValue.forToggle(checked.booleanValue()));
                    }
                }
            }
            AutofillValueHolder autofillValueHolder = null;
            if(layoutStyle != null){
                autofillValueHolder = (AutofillValueHolder)layoutStyle.entries.get(StyleKeys.valueHolder);
            }
            AutofillValueHolder autofillValueHolder2 = null;
            if(newStyle != null){
                autofillValueHolder2 = (AutofillValueHolder)newStyle.entries.get(StyleKeys.valueHolder);
            }

            // Equal holders report nothing; a holder replaced by another sends the new holder's
            // value, a removed one reports visibility false, and an added one reports visibility
            // true.
            if(TapsignerHelpers.equalsNullSafe(autofillValueHolder, autofillValueHolder2)){}
            else if(autofillValueHolder != null){
                if(autofillValueHolder2 != null){
                    autofillManager.notifyValueChanged(hostView, id, autofillValueHolder2.value);
                }
                else{
                    source.notifyVisibility(hostView, id, false);
                }
            }
            else{
                source.notifyVisibility(hostView, id, true);
            }


            final boolean contains = layoutStyle != null && layoutStyle.entries.contains(StyleKeys.tracked);
            final boolean contains2 = newStyle != null && newStyle.entries.contains(StyleKeys.tracked);
            // Only a change of the tracked flag touches trackedIds, so calls that leave the flag
            // as it was leave the set alone.
            if (contains != contains2) {
                final ChangeListener trackedIds = next.trackedIds;
                if (contains2) {
                    trackedIds.add(id);
                }
                else {
                    trackedIds.remove(id);
                }
            }
        }
    }
}
