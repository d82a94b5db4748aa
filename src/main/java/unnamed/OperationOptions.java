package unnamed;

/** The error context in OperationBase.apply's form. */
public interface OperationOptions {
}
