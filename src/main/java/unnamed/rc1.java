package unnamed;

/** A modifier reporting where its node is placed to onPositioned; views are plain, so nothing is reported. */
public final class rc1 implements Modifier {
    public final ActionFunction2 onPositioned;

    public rc1(ActionFunction2 onPositioned) {
        this.onPositioned = onPositioned;
    }
}
