package unnamed;

/** Keeps the ArrayRef values BindingStep hands on, after its ArraySink took them. */
public interface ArrayIndex {
    void add(ArrayRef value);
}
