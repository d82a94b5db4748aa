package unnamed;

/** A modifier giving its node weight of the space left in its row or column (fill: all of it); plain views size by content. */
public final class s92 implements Modifier {
    public final float weight;
    public final boolean fill;

    public s92(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
