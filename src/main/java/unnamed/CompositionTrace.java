package unnamed;

import java.util.List;

/** A composition stack trace: the frames (CompositionTraceFrame) of the composables running, innermost first. */
public final class CompositionTrace {
    /** The frames. */
    public final List a;
    /** Whether the frames were already reported (none are attached again). */
    public final boolean b;

    public CompositionTrace(List a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
