package unnamed;

/** An immutable run of bytes. */
public abstract class CodedInput {
    /** Number of bytes. */
    public abstract int size();
}
