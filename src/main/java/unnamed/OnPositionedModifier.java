package unnamed;

/** A modifier reporting where its node is placed to onPositioned; views are plain, so nothing is reported. */
public final class OnPositionedModifier implements Modifier {
    public final ActionFunction2 onPositioned;

    public OnPositionedModifier(ActionFunction2 onPositioned) {
        this.onPositioned = onPositioned;
    }
}
