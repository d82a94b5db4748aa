package unnamed;

import java.io.Serializable;

/**
 * A mutable box holding one long (Kotlin's Ref.LongRef): lets a lambda or a suspended frame
 * read and replace a local it shares with its caller.
 */
public final class LongBox implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The held value; 0 until set. */
    public long value;

    /** A box holding 0. */
    public LongBox() {
    }

    /** The held value's text. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
