package unnamed;

import java.io.Serializable;

/**
 * A mutable box holding one boolean (Kotlin's Ref.BooleanRef): lets a lambda or a suspended frame
 * read and replace a local it shares with its caller.
 */
public class BooleanHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The held value; false until set. */
    public boolean value;

    /** A box holding false. */
    public BooleanHolder() {
    }

    /** The held value's text. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
