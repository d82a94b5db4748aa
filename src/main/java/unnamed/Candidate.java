package unnamed;

/** A candidate an AreaScorer scores against a target. */
public interface Candidate {
}
