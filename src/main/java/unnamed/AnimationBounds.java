package unnamed;

/** The lower and upper insets an insets animation moves between (kind 17). */
public final class AnimationBounds {
    public final int kind;
    public final Insets lowerBound;
    public final Insets upperBound;

    public AnimationBounds(int kind, Insets lowerBound, Insets upperBound) {
        this.kind = kind;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
