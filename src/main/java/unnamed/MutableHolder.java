package unnamed;

import java.io.Serializable;

/**
 * A mutable box holding one value (Kotlin's Ref.ObjectRef): lets a lambda or a suspended frame
 * read and replace a local it shares with its caller.
 */
public final class MutableHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The held value; null until set. */
    public Object value;

    /** An empty box. */
    public MutableHolder() {
    }

    /** The held value's text. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
