package unnamed;

/** Scores a candidate against a target; RatioComparator's kind 1 sorts by it, highest first. */
public interface AreaScorer {
    float score(Candidate candidate, Candidate target);
}
