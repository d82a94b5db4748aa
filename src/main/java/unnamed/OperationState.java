package unnamed;

/** The remember tracker in OperationBase.apply's form. */
public interface OperationState {
}
