package unnamed;

/** A state whose value can also be written; a write that changes it recomposes its readers. */
public interface ValueState extends LongStateValue {
    /** Replaces the value. */
    void setValue(Object value);
}
