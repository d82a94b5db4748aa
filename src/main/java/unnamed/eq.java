package unnamed;

import java.util.Objects;

/**
 * A camera configuration option: its id, the class of its values, and an optional token (for
 * camera2 request options, the CaptureRequest.Key it sets).
 */
public final class eq {
    /** The option's id, e.g. "camera2.captureRequest.option.android.control.enableZsl". */
    public final String a;
    /** The class of the option's values. */
    public final Class b;
    /** The token the option carries, or null. */
    public final Object c;

    public eq(String id, Class valueClass, Object token) {
        this.a = id;
        this.b = valueClass;
        this.c = token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof eq)) {
            return false;
        }
        eq option = (eq) other;
        return a.equals(option.a) && b.equals(option.b) && Objects.equals(c, option.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "Option{id=" + a + ", valueClass=" + b + ", token=" + c + "}";
    }
}
