package unnamed;

/** Takes the ArrayRef values BindingStep hands on. */
public interface ArraySink {
    void accept(ArrayRef value);
}
