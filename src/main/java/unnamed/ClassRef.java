package unnamed;

/**
 * The remember tracker in BindingStep's form of OperationBase.execute: an ArrayRef it is handed
 * goes to its arraySink (an ArraySink), then to its arrayIndex (an ArrayIndex).
 */
public class ClassRef {
    public Object arraySink;
    public Object arrayIndex;
}
