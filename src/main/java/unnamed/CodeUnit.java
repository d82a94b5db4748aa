package unnamed;

/** The applier in BindingStep's form of OperationBase.execute. */
public interface CodeUnit {
}
