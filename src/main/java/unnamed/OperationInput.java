package unnamed;

/** What an operation applies to in OperationBase.apply's form (its applier). */
public interface OperationInput {
}
