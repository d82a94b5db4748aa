package unnamed;

/** The pointer handling of a dropdown's anchor (kind 1, the one used): a tap toggles its menu. */
public final class DropdownAnchorTap implements Action {
    public final DropdownAnchor anchor;
    public final int kind;

    public DropdownAnchorTap(DropdownAnchor anchor, int kind) {
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return anchor.toggle();
    }
}
