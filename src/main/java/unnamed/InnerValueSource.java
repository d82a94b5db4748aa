package unnamed;

/** Hands out the value it wraps. */
public interface InnerValueSource {
    InnerValue getInner();
}
