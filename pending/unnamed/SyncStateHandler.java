/*
 * Routes one callback onto a shared SelectionController, picking the behaviour by the branch
 * number given at construction; each of the nine branches casts its single argument to the type
 * that branch expects. Several branches take a selectable id (a Long) and act only when the
 * registry's range contains it. Others store new layout coordinates, focus state, the active flag
 * or a new selection on the controller. Most branches return Unit, while branches 0 and 3 return a
 * value built from the controller.
 */
package unnamed;

public final class SyncStateHandler implements ActionFunction2 {
    public final int branch;
    public final SelectionController controller;

    public SyncStateHandler(SelectionController controller, int i) {
        this.branch = i;
        this.controller = controller;
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object obj) {
        PackedFloats l = null;
        Unit u = Unit.INSTANCE;
        SelectionController owner = this.controller;
        switch (this.branch) {
            case 0:
                EffectScope p = (EffectScope) obj;
                // The argument is cast to EffectScope, but the result is built only from the
                // controller and the constant 15.
                return new DisposeHandle(owner, 15);
            case 1:
                long j = (Long) obj;
                // A selectable id outside the registry's range leaves the selection untouched;
                // inside it, the handles are released before the selection is set to null.
                if (owner.registry.getRange().contains(j)) {
                    owner.release();
                    owner.changeSelection(null);
                }
                return u;
            case 2:
                long j2 = (Long) obj;
                ParagraphStyleRef paragraphStyleRef = owner.getSelection();
                if (paragraphStyleRef != null) {
                    SelectionAnchor anchor = paragraphStyleRef.start;
                    // Each handle is compared on its own, so an id matching both the start and end
                    // anchors clears both handle positions. The selection is reread before the end
                    // check.
                    if (anchor != null && j2 == anchor.selectableId) {
                        owner.startHandlePosition.setValue(null);
                    }
                }
                ParagraphStyleRef paragraphStyleRef2 = owner.getSelection();
                if (paragraphStyleRef2 != null) {
                    SelectionAnchor anchor2 = paragraphStyleRef2.end;
                    if (anchor2 != null && j2 == anchor2.selectableId) {
                        owner.endHandlePosition.setValue(null);
                    }
                }
                // The toolbar refresh depends only on the range check, not on whether a handle was
                // cleared above.
                if (owner.registry.getRange().contains(j2)) {
                    owner.updateToolbar();
                }
                return u;
            case 3:
                TextStyleRef other = (TextStyleRef) obj;
                ResourceHandle resourceHandle = (ResourceHandle) owner.layoutState.getValue();
                if (resourceHandle != null) {
                    // A non-null layout state with no stored container coordinates is reported as
                    // an illegal state. With no layout state, the result is null.
                    TextStyleRef l2 = owner.containerCoordinates;
                    if (l2 != null) {
                        return BlendModes.mapToContainer(resourceHandle, l2, other);
                    }
                    Checks.illegalState("Required value was null.");
                    Dimension.unreachable();
                }
                return null;
            case 4:
                TextStyleRef other2 = (TextStyleRef) obj;
                owner.containerCoordinates = other2;
                TriState triState = owner.hasFocus;
                // Offsets and toolbar are recomputed only while focused with a selection, but the
                // new coordinates are stored first in every case.
                if (((Boolean) triState.getValue()).booleanValue() && owner.getSelection() != null) {
                    if (other2 != null) {
                        long j3 = other2.toWindowOffset(0L);
                        l = new PackedFloats(j3);
                    }
                    // With null coordinates the position stays null, so a previously known
                    // position still counts as a change and triggers the updates.
                    if (!TapsignerHelpers.equalsNullSafe(owner.previousPosition, l)) {
                        owner.previousPosition = l;
                        owner.updateHandleOffsets();
                        owner.updateToolbar();
                    }
                }
                return u;
            case 5:
                TriState triState2 = owner.hasFocus;
                FocusInfo state = (FocusInfo) obj;
                // Handles are released only on a focused-to-unfocused transition; the new focus
                // value is then stored unconditionally.
                if (!state.isFocused() && ((Boolean) triState2.getValue()).booleanValue()) {
                    owner.release();
                }
                triState2.setValue(Boolean.valueOf(state.isFocused()));
                return u;
            case 6:
                owner.setActive((Boolean) obj);
                return u;
            case 7:
                owner.changeSelection((ParagraphStyleRef) obj);
                return u;
            default:
                long j4 = (Long) obj;
                // An id in range sets refreshTrigger to Unit before the handle offsets and toolbar
                // are recomputed.
                if (owner.registry.getRange().contains(j4)) {
                    owner.refreshTrigger.setValue(u);
                    owner.updateHandleOffsets();
                    owner.updateToolbar();
                }
                return u;
        }
    }
}
