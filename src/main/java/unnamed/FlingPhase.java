package unnamed;

/** The start of a drag or fling interaction, which the interaction that ends it (SourceWrapper) keeps. */
public interface FlingPhase extends AnimationPhase {
}
