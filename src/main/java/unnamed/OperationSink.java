package unnamed;

/** Where an operation in OperationBase.apply's form sends its result (FixedIntSpec emits its operand). */
public interface OperationSink {
    void emit(int value);
}
