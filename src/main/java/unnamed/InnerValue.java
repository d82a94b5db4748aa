package unnamed;

/** A value held inside a wrapper and handed out by {@link InnerValueSource}. */
public interface InnerValue {
}
