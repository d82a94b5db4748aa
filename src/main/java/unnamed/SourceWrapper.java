/*
 * AnimationPhase that only holds a FlingPhase as its source and adds no behaviour.
 */
package unnamed;

public final class SourceWrapper implements AnimationPhase {
	public final FlingPhase source;

	public SourceWrapper(FlingPhase source) {
		this.source = source;
	}
}
