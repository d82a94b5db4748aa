package unnamed;

/** Holds one {@link AnimatedNumber} (remembered per composition). */
public final class AnimationHolder {
    public final AnimatedNumber animation;

    public AnimationHolder(AnimatedNumber animation) {
        this.animation = animation;
    }
}
