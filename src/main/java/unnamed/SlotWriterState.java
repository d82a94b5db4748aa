package unnamed;

/** The slots an operation writes, in SignCommandOp's form of OperationBase.execute. */
public interface SlotWriterState {
}
