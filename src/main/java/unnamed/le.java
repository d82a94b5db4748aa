package unnamed;

/** The pointer handling of a dropdown's anchor (kind 1, the one used): a tap toggles its menu. */
public final class le implements Action {
    public final ad1 anchor;
    public final int kind;

    public le(ad1 anchor, int kind) {
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return anchor.toggle();
    }
}
