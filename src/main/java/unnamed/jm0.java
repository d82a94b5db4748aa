package unnamed;

import java.util.List;

/** A composition stack trace: the frames (lm0) of the composables running, innermost first. */
public final class jm0 {
    /** The frames. */
    public final List a;
    /** Whether the frames were already reported (none are attached again). */
    public final boolean b;

    public jm0(List a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
